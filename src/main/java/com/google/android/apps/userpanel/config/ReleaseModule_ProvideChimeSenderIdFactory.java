/*
 * Dagger factory with no state that returns the Chime sender id string from ReleaseModule; with no
 * inputs, one InstanceHolder instance serves all requests.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

public final class ReleaseModule_ProvideChimeSenderIdFactory implements Factory<String> {

  @Override
  public final String get() {
    return ReleaseModule.provideChimeSenderId();
  }

  public static final class InstanceHolder {
    public static final ReleaseModule_ProvideChimeSenderIdFactory INSTANCE = new ReleaseModule_ProvideChimeSenderIdFactory();

    private InstanceHolder() {}
  }
}
