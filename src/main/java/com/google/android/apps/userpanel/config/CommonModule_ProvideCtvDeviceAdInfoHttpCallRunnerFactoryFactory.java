/*
 * Provides a HttpCallRunner.Factory whose results pair a CtvEligibility with an Optional2 of
 * TaskRecord. It takes no inputs and holds no state, so InstanceHolder exposes one shared
 * instance. The CTV device discovery client factory calls the same module method directly rather
 * than going through this class.
 */
package com.google.android.apps.userpanel.config;

import android.util.Pair;

import com.google.android.apps.userpanel.network.HttpCallRunner;

import dagger.internal.Factory;

import unnamed.CtvEligibility;
import unnamed.Optional2;
import unnamed.TaskRecord;

public final class CommonModule_ProvideCtvDeviceAdInfoHttpCallRunnerFactoryFactory implements Factory<HttpCallRunner.Factory<Pair<CtvEligibility, Optional2<TaskRecord>>>> {
  @Override
  public HttpCallRunner.Factory<Pair<CtvEligibility, Optional2<TaskRecord>>> get() {
    return CommonModule.provideCtvDeviceAdInfoHttpCallRunnerFactory();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideCtvDeviceAdInfoHttpCallRunnerFactoryFactory INSTANCE = new CommonModule_ProvideCtvDeviceAdInfoHttpCallRunnerFactoryFactory();

    private InstanceHolder() {}
  }
}
