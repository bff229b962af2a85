/*
 * Binds ChimeRpcApi to ThreadClient, keeping one instance per component scope.
 */
package com.google.android.libraries.notifications.rpc.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ChimeRpcApi;
import unnamed.ComponentScope;
import unnamed.ThreadClient;

@Module
public interface ChimeRpcApiModule {

  @ComponentScope
  @Binds
  ChimeRpcApi provideChimeRpcApi(ThreadClient threadClient);
}
