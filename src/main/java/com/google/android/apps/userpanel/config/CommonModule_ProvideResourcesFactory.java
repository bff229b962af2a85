/*
 * Supplies the Resources that CommonModule obtains from a Context, resolved only when get() is
 * called. A null result is rejected with NullPointerException.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(CommonModule.provideResources(contextProvider.get()));
  }
}
