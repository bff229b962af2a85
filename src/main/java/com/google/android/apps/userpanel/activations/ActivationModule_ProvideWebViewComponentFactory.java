package com.google.android.apps.userpanel.activations;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

/**
 * Supplies the ComponentName from provideWebViewComponent, built from the Context.
 */
public final class ActivationModule_ProvideWebViewComponentFactory implements Factory<ComponentName> {
  private final Provider contextProvider;

  public ActivationModule_ProvideWebViewComponentFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    // The result is not null-checked.
    return ActivationModule.provideWebViewComponent((Context) contextProvider.get());
  }
}
