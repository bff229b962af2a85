/*
 * Dagger factory that resolves a Context from its provider on each get and asks ReleaseModule for
 * that Context's ActivityManager, rejecting a null result.
 */
package com.google.android.apps.userpanel.config;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.Provider;

public final class ReleaseModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
   private final Provider contextProvider;

   public ReleaseModule_ProvideActivityManagerFactory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * Static entry point for callers that have no factory instance; it throws NullPointerException
    * when the Context returns no activity service.
    */
   public static ActivityManager provideActivityManagerChecked(Context context) {
      ActivityManager manager = ReleaseModule.provideActivityManager(context);
      Objects.requireNonNull(manager);
      return manager;
   }

   @Override
   public final ActivityManager get() {
      return provideActivityManagerChecked((Context)this.contextProvider.get());
   }
}
