/*
 * Dagger factory that takes a Context from its provider on each get and returns that Context's
 * ContentResolver through ReleaseModule.
 */
package com.google.android.apps.userpanel.config;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.Provider;

public final class ReleaseModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
   private final Provider contextProvider;

   public ReleaseModule_ProvideContentResolverFactory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final ContentResolver get() {
      ContentResolver resolver = ReleaseModule.provideContentResolver((Context)this.contextProvider.get());
      // A null resolver fails here with NullPointerException and never reaches injected code.
      Objects.requireNonNull(resolver);
      return resolver;
   }
}
