/*
 * Supplies the KeyguardManager by passing the injected Context to CommonModule on each get().
 */
package com.google.android.apps.userpanel.config;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideKeyguardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    // A null manager becomes a NullPointerException with this message at injection time, so code
    // that receives the manager need not check for null.
    return Preconditions.checkNotNull(CommonModule.provideKeyguardManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
