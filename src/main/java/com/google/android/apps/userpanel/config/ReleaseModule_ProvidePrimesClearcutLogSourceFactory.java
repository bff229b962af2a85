/*
 * Dagger factory that takes a PrimesConfig from its provider and returns the Primes log source
 * that ReleaseModule reads from it.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PrimesConfig;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.Provider;

public final class ReleaseModule_ProvidePrimesClearcutLogSourceFactory implements Factory<String> {
   private final Provider configProvider;

   public ReleaseModule_ProvidePrimesClearcutLogSourceFactory(Provider configProvider) {
      this.configProvider = configProvider;
   }

   @Override
   public final String get() {
      String logSource = ReleaseModule.providePrimesClearcutLogSource((PrimesConfig)this.configProvider.get());
      // A missing log source fails here with NullPointerException, so consumers never receive
      // null.
      Objects.requireNonNull(logSource);
      return logSource;
   }
}
