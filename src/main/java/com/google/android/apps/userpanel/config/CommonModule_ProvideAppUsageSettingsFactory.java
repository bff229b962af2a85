/*
 * Supplies a String setting with no inputs, asking CommonModule.provideAppUsageSettings on each
 * get(). InstanceHolder keeps one shared instance, created when INSTANCE is first read.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

public final class CommonModule_ProvideAppUsageSettingsFactory implements Factory<String> {
  @Override
  public String get() {
    return CommonModule.provideAppUsageSettings();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideAppUsageSettingsFactory INSTANCE = new CommonModule_ProvideAppUsageSettingsFactory();

    private InstanceHolder() {}
  }
}
