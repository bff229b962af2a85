/*
 * Asks the main process through MainApiClient on each call, with no caching; with
 * MainApiIpcClient, a failed or slow call gives the default settings and false.
 */
package com.google.android.apps.userpanel.instrumentation;

import com.google.android.apps.userpanel.ipc.MainApiClient;

import unnamed.Inject;
import unnamed.PrimesConfigProto;

/** The settings as read from the main process, for the in-app process. */
public class PersistedPrimesConfigRemoteImpl extends PersistedPrimesConfig {
  private final MainApiClient mainApiClient;

  @Inject
  public PersistedPrimesConfigRemoteImpl(MainApiClient mainApiClient) {
    this.mainApiClient = mainApiClient;
  }

  @Override
  public PrimesConfigProto getConfig() {
    return mainApiClient.getPrimesConfig();
  }

  @Override
  public boolean isEnabled() {
    return mainApiClient.isPrimesEnabled();
  }
}
