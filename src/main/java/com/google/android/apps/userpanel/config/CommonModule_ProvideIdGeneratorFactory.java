/*
 * Supplies the SequenceIdGenerator by passing the injected SharedPreferencesFactory to
 * CommonModule. Each get() asks the provider again and calls the module again, so whether callers
 * share one generator depends on how the graph scopes this binding.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.SequenceIdGenerator;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideIdGeneratorFactory implements Factory<SequenceIdGenerator> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public CommonModule_ProvideIdGeneratorFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public SequenceIdGenerator get() {
    return CommonModule.provideIdGenerator(sharedPreferencesFactoryProvider.get());
  }
}
