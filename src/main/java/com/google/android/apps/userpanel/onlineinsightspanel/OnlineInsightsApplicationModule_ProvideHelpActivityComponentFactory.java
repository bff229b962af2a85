/*
 * Supplies the optional help activity component by delegating to the module's static provider.
 * That provider returns an absent value, so callers receive no help component.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import android.content.ComponentName;

import dagger.internal.Factory;

import unnamed.OptionalValue;

public final class OnlineInsightsApplicationModule_ProvideHelpActivityComponentFactory implements Factory<OptionalValue<ComponentName>> {
  @Override
  public final OptionalValue<ComponentName> get() {
    return OnlineInsightsApplicationModule.provideHelpActivityComponent();
  }

  private static final class InstanceHolder {
  }
}
