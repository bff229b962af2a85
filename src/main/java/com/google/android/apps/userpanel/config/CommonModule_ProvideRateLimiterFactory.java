/*
 * Supplies the SmoothRateLimiter from CommonModule without inputs. InstanceHolder holds a single
 * reusable factory, but every get() asks the module anew, so this class shares no limiter between
 * calls.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import unnamed.SmoothRateLimiter;

public final class CommonModule_ProvideRateLimiterFactory implements Factory<SmoothRateLimiter> {
  @Override
  public SmoothRateLimiter get() {
    return CommonModule.provideRateLimiter();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideRateLimiterFactory INSTANCE = new CommonModule_ProvideRateLimiterFactory();

    private InstanceHolder() {
    }
  }
}
