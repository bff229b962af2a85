/*
 * Supplies the minimum GMS Core version as a boxed Integer taken from CommonModule, with no inputs
 * and no caching here.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

public final class CommonModule_ProvideMinGmsCoreVersionFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return CommonModule.provideMinGmsCoreVersion();
  }

  private static final class InstanceHolder {
  }
}
