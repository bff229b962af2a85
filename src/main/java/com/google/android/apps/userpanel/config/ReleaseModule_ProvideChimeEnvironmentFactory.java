/*
 * Dagger factory for the Chime environment, which ReleaseModule fixes to PRODUCTION; get delegates
 * to the static checked method, which also serves callers that bypass the factory.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.ChimeEnvironment;

public final class ReleaseModule_ProvideChimeEnvironmentFactory implements Factory<ChimeEnvironment> {

  @Override
  public final ChimeEnvironment get() {
    return provideChimeEnvironmentChecked();
  }

  /**
   * requireNonNull turns a null environment from the module into an immediate
   * NullPointerException, so the null is not passed on.
   */
  public static ChimeEnvironment provideChimeEnvironmentChecked() {
    ChimeEnvironment environment = ReleaseModule.provideChimeEnvironment();
    Objects.requireNonNull(environment);
    return environment;
  }

  public static final class InstanceHolder {
    public static final ReleaseModule_ProvideChimeEnvironmentFactory INSTANCE = new ReleaseModule_ProvideChimeEnvironmentFactory();

    private InstanceHolder() {}
  }
}
