package com.google.android.apps.userpanel.activations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.Provider;

public final class AdsPersonalizationRequestedTask_Factory implements Factory<AdsPersonalizationRequestedTask> {
  private final Provider prefsProvider;

  private final Provider contextProvider;

  private final Provider recorderProvider;

  private final Provider meteringStateManagerProvider;

  private final Provider mobileFeatureManagerProvider;

  private final Provider networkManagerProvider;

  public AdsPersonalizationRequestedTask_Factory(Provider prefsProvider, Provider contextProvider, Provider recorderProvider, Provider meteringStateManagerProvider, Provider mobileFeatureManagerProvider, Provider networkManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.recorderProvider = recorderProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.mobileFeatureManagerProvider = mobileFeatureManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AdsPersonalizationRequestedTask get() {
    return new AdsPersonalizationRequestedTask(
        (SharedPreferences) prefsProvider.get(),
        (Context) contextProvider.get(),
        new Clock(),
        (LifecycleEventsRecorder) recorderProvider.get(),
        (MeteringStateManager) meteringStateManagerProvider.get(),
        (MobileFeatureManager) mobileFeatureManagerProvider.get(),
        (NetworkManager) networkManagerProvider.get());
  }
}
