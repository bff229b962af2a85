/*
 * Dagger module that binds the Chime API client interface to its implementation, with one client
 * kept per component.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.GnpChimeApiClient;
import unnamed.GnpChimeApiClientImpl;

@Module
public interface GnpGrowthKitApisClientsModule {

  @Binds
  @ComponentScope
  GnpChimeApiClient provideGnpChimeApiClient(GnpChimeApiClientImpl gnpChimeApiClient);
}
