/*
 * Supplies the TableHelper used for network diagnostics. CommonModule builds it from a Context
 * fetched from its provider only when get() runs.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.util.TableHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideNetworkDiagnosticTableFactory implements Factory<TableHelper> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideNetworkDiagnosticTableFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TableHelper get() {
    return CommonModule.provideNetworkDiagnosticTable(contextProvider.get());
  }
}
