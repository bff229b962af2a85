/*
 * Dagger factory that builds a new Installation from a shared-preferences factory and a context on
 * each get.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;

import unnamed.Provider;

public final class Installation_Factory implements Factory<Installation> {

  private final Provider<SharedPreferencesFactory> factoryProvider;

  private final Provider<Context> contextProvider;

  public Installation_Factory(
      Provider<SharedPreferencesFactory> factoryProvider, Provider<Context> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Installation get() {
    // Both providers are called on every get, because the Installation constructor uses them right
    // away to create its preferences and its file reference.
    return new Installation(factoryProvider.get(), contextProvider.get());
  }
}
