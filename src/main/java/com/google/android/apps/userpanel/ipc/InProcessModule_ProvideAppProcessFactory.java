/*
 * Dagger factory that obtains a Context and a LogHelper from its providers and passes them to
 * InProcessModule.provideAppProcess on each get(). The result is wrapped in requireNonNull, so a
 * null return surfaces as NullPointerException here rather than later.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.Context;

import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.InstanceProvider;

@SuppressWarnings("unchecked")
public final class InProcessModule_ProvideAppProcessFactory implements Factory<AppProcess> {
  private final InstanceProvider contextProvider;
  private final InstanceProvider logHelperProvider;

  public InProcessModule_ProvideAppProcessFactory(
      InstanceProvider contextProvider, InstanceProvider logHelperProvider) {
    this.contextProvider = contextProvider;
    this.logHelperProvider = logHelperProvider;
  }

  @Override
  public AppProcess get() {
    return Objects.requireNonNull(
        InProcessModule.provideAppProcess(
            (Context) contextProvider.get(), (LogHelper) logHelperProvider.get()));
  }
}
