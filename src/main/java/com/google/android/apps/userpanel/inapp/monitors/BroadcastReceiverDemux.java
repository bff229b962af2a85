/*
 * Delivers a system broadcast to the one listener this receiver was built for, as long as the
 * registry still lists that listener under the broadcast's action. Unregister removes the listener
 * from that list under the same lock.
 */
package com.google.android.apps.userpanel.inapp.monitors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Demultiplexes intent broadcasts to registered broadcast listeners.
 *
 * Intent -> broadcasts
 */
public class BroadcastReceiverDemux extends BroadcastReceiver {
  /** The listener this receiver was registered for; each listener has receivers of its own. */
  private final BroadcastListener listener;

  BroadcastReceiverDemux(BroadcastListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    intent.getAction();
    BroadcastListenerRegistry registry = BroadcastListenerRegistry.INSTANCE;
    Intent dup = new Intent(intent);
    List listeners = new ArrayList();
    // Copy the registry's list while holding its lock, so that register or unregister calls
    // changing the list cannot disturb the loop below.
    synchronized (registry) {
      listeners.addAll((Collection)
          registry.listenersByAction.get(dup.getAction()));
    }
    if (listeners.isEmpty()) {
      dup.toString();
    } else {
       int size = listeners.size();
      for (int i = 0; i < size; i++) {
        BroadcastListener broadcastListener = (BroadcastListener)
            listeners.get(i);
        // Matching uses equals, so a listed listener equal to this one also matches. Each delivery
        // gets a fresh Intent copy, so changes one listener makes to it reach no other delivery.
        if (listener.equals(broadcastListener)) {
          broadcastListener.onBroadcast(new Intent(dup));
        }
      }
    }
  }
}
