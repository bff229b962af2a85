/*
 * Tracks network connectivity as one of three bandwidth levels and tells listeners when that level
 * changes. The constructor builds a BroadcastListener that, on each broadcast, reads the active
 * network from the connectivity service, classifies it, and stores the result in the shared state
 * field. It notifies every listener in the set only when the new level differs from the stored
 * one. The intent filter is set to the connectivity change action, and the context and handler are
 * stored with it.
 */
package com.google.android.apps.userpanel.inapp.monitors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.ComponentScope;
import unnamed.Inject;

/**
 * Monitor exposing network connectivity state.
 */
@ComponentScope
public class ConnectivityMonitor {
    /**
     * Ethernet, Wi-Fi and WiMAX map to HIGH_BANDWIDTH, and any other connected or connecting type
     * maps to LOW_BANDWIDTH. NO_CONNECTION means there is no active network, or one that is
     * neither connected nor connecting.
     */
    public enum ConnectivityState {
    HIGH_BANDWIDTH,
    LOW_BANDWIDTH,
    NO_CONNECTION
  }

  /**
   * Listener for changes to network connectivity.
   */
  public interface Listener {
    /**
     * Network changed callback.
     *
     * @param state the new network state.
     */
    void onConnectivityChanged(ConnectivityState state);
  }

  public final BroadcastListener connectivityReceiver;
  public final ConnectivityManager connectivityManager;
  /**
   * A HashSet of Listener objects, so adding an equal listener twice keeps one entry and it is
   * notified once per change.
   */
  public final Set listeners;
  private final IntentFilter intentFilter;
  /**
   * The last level the receiver computed. It is null until the first broadcast, so the first
   * broadcast always counts as a change and notifies listeners.
   */
  public ConnectivityState state;
  public final Handler handler;
  public final Context context;
  public boolean started;

  /**
   * Constructs an instance of the monitor.
   *
   * @param context context used to obtain the connectivity service.
   * @param handler handler to schedule broadcasts on.
   */
  @Inject
  public ConnectivityMonitor(final Context context, Handler handler) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    final HashSet listeners = new HashSet();
    this.connectivityManager = connectivityManager;
    this.listeners = listeners;
    this.intentFilter = new IntentFilter();
    this.connectivityReceiver = new BroadcastListener() {
      @Override
      public final void onBroadcast(Intent intent) {
        intent.toString();
        // For example, a connecting Wi-Fi network yields HIGH_BANDWIDTH, a connected mobile
        // network yields LOW_BANDWIDTH, and a null result keeps NO_CONNECTION.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        ConnectivityState state = ConnectivityState.NO_CONNECTION;
        if (networkInfo != null &&
            (networkInfo.isConnectedOrConnecting())) {
          switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
              state = ConnectivityState.HIGH_BANDWIDTH;
              break;
            default:
              state = ConnectivityState.LOW_BANDWIDTH;
              break;
          }
        }

        // Listeners hear only transitions: two broadcasts in a row that both resolve to
        // LOW_BANDWIDTH notify once.
        if (ConnectivityMonitor.this.state != state) {
          ConnectivityMonitor.this.state = state;
          String.valueOf(ConnectivityMonitor.this.state);
          Iterator iterator = listeners.iterator();
          while (iterator.hasNext()) {
            Listener listener = (Listener) iterator.next();
            listener.onConnectivityChanged(state);
          }
        }
      }
    };
    this.context = context;
    this.intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    this.handler = handler;
  }

}
