/*
 * Hands out a HttpCallRunner.Factory for Boolean results, taken from CommonModule on each get().
 * The factory has no fields, so it is shared as one instance that InstanceHolder creates on first
 * access to INSTANCE.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.HttpCallRunner;

import dagger.internal.Factory;

public final class CommonModule_ProvideBooleanHttpCallRunnerFactoryFactory implements Factory<HttpCallRunner.Factory<Boolean>> {
  @Override
  public HttpCallRunner.Factory<Boolean> get() {
    return CommonModule.provideBooleanHttpCallRunnerFactory();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideBooleanHttpCallRunnerFactoryFactory INSTANCE = new CommonModule_ProvideBooleanHttpCallRunnerFactoryFactory();

    private InstanceHolder() {}
  }
}
