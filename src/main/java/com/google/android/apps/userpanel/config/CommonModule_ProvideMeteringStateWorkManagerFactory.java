/*
 * Supplies the MeteringStateWorkManager that CommonModule builds from a Context. The Context
 * provider is stored at construction and read only when get() runs, once per call, with no
 * caching.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.services.MeteringStateWorkManager;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideMeteringStateWorkManagerFactory implements Factory<MeteringStateWorkManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideMeteringStateWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeteringStateWorkManager get() {
    return CommonModule.provideMeteringStateWorkManager(contextProvider.get());
  }
}
