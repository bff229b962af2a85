/*
 * Supplies SimpleLoginWorkManager by resolving the Context provider on every get() call and
 * forwarding it to CommonModule.provideSimpleLoginWorkManager; no result is cached and the
 * returned value gets no null check.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.simplelogin.SimpleLoginWorkManager;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideSimpleLoginWorkManagerFactory implements Factory<SimpleLoginWorkManager> {

  private final Provider contextProvider;

  public CommonModule_ProvideSimpleLoginWorkManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final SimpleLoginWorkManager get() {
    return CommonModule.provideSimpleLoginWorkManager((Context) contextProvider.get());
  }
}
