/*
 * Supplies the app version name as a String, built from the injected Context each time get() runs.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideAppVersionNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAppVersionNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never enters the graph.
    return Preconditions.checkNotNull(CommonModule.provideAppVersionName(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
