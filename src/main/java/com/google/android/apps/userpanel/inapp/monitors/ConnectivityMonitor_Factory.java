/*
 * A Dagger factory that builds a new ConnectivityMonitor on every get call, passing the context
 * and handler supplied by its two providers.
 */
package com.google.android.apps.userpanel.inapp.monitors;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;

import unnamed.Provider;

public final class ConnectivityMonitor_Factory implements Factory<ConnectivityMonitor> {
  private final Provider contextProvider;

  private final Provider handlerProvider;

  public ConnectivityMonitor_Factory(Provider contextProvider, Provider handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * The provider results are cast unchecked, so a provider that returns another type fails here
   * with ClassCastException.
   */
  @Override
  public ConnectivityMonitor get() {
    Context context = (Context) contextProvider.get();
    Handler handler = (Handler) handlerProvider.get();
    return new ConnectivityMonitor(context, handler);
  }
}
