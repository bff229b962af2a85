/*
 * Supplies the set of device features required for metering controls, taken from the module's
 * static provider.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.DeviceCapability;
import unnamed.ReadOnlySet;

public final class OnlineInsightsApplicationModule_ProvideRequiredFeaturesForMeteringControlFactory implements Factory<ReadOnlySet<DeviceCapability>> {
  public static ReadOnlySet<DeviceCapability> getRequiredFeaturesForMeteringControl(
      ) {
    // Throws NullPointerException on a null result; the module returns an empty set, so callers
    // see a non-null set meaning no features are required.
    return Preconditions.checkNotNullFromProvides(OnlineInsightsApplicationModule.provideRequiredFeaturesForMeteringControl());
  }

  @Override
  public final ReadOnlySet<DeviceCapability> get() {
    return getRequiredFeaturesForMeteringControl();
  }

  private static final class InstanceHolder {
  }
}
