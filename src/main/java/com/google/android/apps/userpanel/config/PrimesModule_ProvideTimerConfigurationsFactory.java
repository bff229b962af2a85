/*
 * Dagger factory that supplies TimerConfigurations by taking a PrimesConfig from the injected
 * provider on each get call and passing it to PrimesModule.provideTimerConfigurations; nothing is
 * cached here.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PrimesConfig;

import dagger.internal.Factory;

import unnamed.Provider;
import unnamed.TimerConfigurations;

public final class PrimesModule_ProvideTimerConfigurationsFactory implements Factory<TimerConfigurations> {
   private final Provider configProvider;

   public PrimesModule_ProvideTimerConfigurationsFactory(Provider configProvider) {
      this.configProvider = configProvider;
   }

   @Override
   public final TimerConfigurations get() {
      return PrimesModule.provideTimerConfigurations((PrimesConfig)this.configProvider.get());
   }
}
