/*
 * Dagger factory that builds a new MainApiInProcessClient on each get() call. It resolves all
 * eight providers in the constructor's parameter order and casts each result to the matching type.
 * The unchecked warning covers the raw EventLogger cast, whose generic arguments are not checked
 * at runtime.
 */
package com.google.android.apps.userpanel.ipc;

import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfig;
import com.google.android.apps.userpanel.managers.AppCaptureStatusManager_Factory;
import com.google.android.apps.userpanel.managers.DebugManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.storage.EventLogger;
import com.google.android.apps.userpanel.storage.InAppCacheMonitor;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.SequenceIdGenerator;

import dagger.internal.Factory;

import unnamed.InstanceProvider;

@SuppressWarnings("unchecked")
public final class MainApiInProcessClient_Factory implements Factory<MainApiInProcessClient> {
  private final InstanceProvider meteringStateProvider;
  private final InstanceProvider featureManagerProvider;
  private final InstanceProvider sequenceIdProvider;
  /**
   * Must be an AppCaptureStatusManager_Factory at runtime, because get() casts the provider itself
   * rather than its result and then calls that factory's get().
   */
  private final InstanceProvider captureStatusProvider;
  private final InstanceProvider debugManagerProvider;
  private final InstanceProvider eventLoggerProvider;
  private final InstanceProvider cacheMonitorProvider;
  private final InstanceProvider primesConfigProvider;

  public MainApiInProcessClient_Factory(
      InstanceProvider meteringStateProvider,
      InstanceProvider featureManagerProvider,
      InstanceProvider sequenceIdProvider,
      InstanceProvider captureStatusProvider,
      InstanceProvider debugManagerProvider,
      InstanceProvider eventLoggerProvider,
      InstanceProvider cacheMonitorProvider,
      InstanceProvider primesConfigProvider) {
    this.meteringStateProvider = meteringStateProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.sequenceIdProvider = sequenceIdProvider;
    this.captureStatusProvider = captureStatusProvider;
    this.debugManagerProvider = debugManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.cacheMonitorProvider = cacheMonitorProvider;
    this.primesConfigProvider = primesConfigProvider;
  }

  @Override
  public MainApiInProcessClient get() {
    // A provider of the wrong runtime type fails here with ClassCastException. Because the
    // capture-status provider is cast as a factory, replacing it with any other InstanceProvider
    // breaks construction, even one that yields an AppCaptureStatusManager.
    return new MainApiInProcessClient(
      (MeteringStateManager) meteringStateProvider.get(), 
      (MobileFeatureManager) featureManagerProvider.get(), 
      (SequenceIdGenerator) sequenceIdProvider.get(), 
      ((AppCaptureStatusManager_Factory) captureStatusProvider).get(), 
      (DebugManager) debugManagerProvider.get(), 
      (EventLogger) eventLoggerProvider.get(), 
      (InAppCacheMonitor) cacheMonitorProvider.get(), 
      (PersistedPrimesConfig) primesConfigProvider.get());
  }
}
