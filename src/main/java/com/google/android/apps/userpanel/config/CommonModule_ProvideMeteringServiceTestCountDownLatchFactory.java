/*
 * Supplies a CountDownLatch straight from CommonModule with no inputs. This class keeps no latch
 * of its own, so each get() asks the module again.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import java.util.concurrent.CountDownLatch;

public final class CommonModule_ProvideMeteringServiceTestCountDownLatchFactory implements Factory<CountDownLatch> {
  @Override
  public CountDownLatch get() {
    return CommonModule.provideMeteringServiceTestCountDownLatch();
  }

  private static final class InstanceHolder {
  }
}
