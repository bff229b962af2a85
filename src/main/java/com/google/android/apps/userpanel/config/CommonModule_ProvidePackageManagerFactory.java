/*
 * Supplies the PackageManager that CommonModule derives from a Context resolved at get() time. It
 * throws NullPointerException through checkNotNull if the module returns null.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return Preconditions.checkNotNull(CommonModule.providePackageManager(contextProvider.get()));
  }
}
