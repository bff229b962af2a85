/*
 * Builds an InAppApiInProcessClient by pulling each dependency from its provider and casting it to
 * the constructor's parameter type. Every get() call resolves all four providers again and
 * constructs a new client. The unchecked warning comes from casting the provider's result to the
 * generic Set of activation services.
 */
package com.google.android.apps.userpanel.ipc;

import com.google.android.apps.userpanel.inapp.accessibility.SensitiveAppStateManager;
import com.google.android.apps.userpanel.inapp.throttlers.BatteryThrottler;
import com.google.android.apps.userpanel.managers.SensitiveActivityManager;

import dagger.internal.Factory;

import java.util.Set;

import unnamed.InstanceProvider;

@SuppressWarnings("unchecked")
public final class InAppApiInProcessClient_Factory implements Factory<InAppApiInProcessClient> {
  private final InstanceProvider activityManagerProvider;
  private final InstanceProvider appStateManagerProvider;
  private final InstanceProvider activationServicesProvider;
  private final InstanceProvider batteryThrottlerProvider;

  public InAppApiInProcessClient_Factory(
      InstanceProvider activityManagerProvider,
      InstanceProvider appStateManagerProvider,
      InstanceProvider activationServicesProvider,
      InstanceProvider batteryThrottlerProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.activationServicesProvider = activationServicesProvider;
    this.batteryThrottlerProvider = batteryThrottlerProvider;
  }

  /**
   * A provider that returns the wrong type fails here with ClassCastException; a null manager or
   * throttler is rejected by the client's constructor.
   */
  @Override
  public InAppApiInProcessClient get() {
    return new InAppApiInProcessClient(
      (SensitiveActivityManager) activityManagerProvider.get(), 
      (SensitiveAppStateManager) appStateManagerProvider.get(), 
      (Set<InAppActivationService<?>>) activationServicesProvider.get(), 
      (BatteryThrottler) batteryThrottlerProvider.get());
  }
}
