/*
 * Supplies the NetworkStatus from CommonModule with no inputs. InstanceHolder keeps one shared
 * factory instance, created when that holder class is first used, though each get() still calls
 * the module.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.NetworkStatus;

import dagger.internal.Factory;

public final class CommonModule_ProvideNetworkStatusFactory implements Factory<NetworkStatus> {
  @Override
  public NetworkStatus get() {
    return CommonModule.provideNetworkStatus();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideNetworkStatusFactory INSTANCE = new CommonModule_ProvideNetworkStatusFactory();

    private InstanceHolder() {
    }
  }
}
