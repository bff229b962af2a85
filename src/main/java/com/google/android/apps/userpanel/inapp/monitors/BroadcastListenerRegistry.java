package com.google.android.apps.userpanel.inapp.monitors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import com.google.common.base.Preconditions;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import unnamed.ColorResources;
import unnamed.ReceiverRegistration;
import unnamed.ReceiverRegistrationImpl;

/**
 * Registry for listening to broadcasts.
 */
public class BroadcastListenerRegistry {
  public static final BroadcastListenerRegistry INSTANCE =
      new BroadcastListenerRegistry();

  /**
   * Maps an intent action to its listeners. Each BroadcastReceiverDemux reads it while holding the
   * registry lock and delivers to its own listener while that listener is listed.
   */
  public final ConcurrentHashMap listenersByAction = new ConcurrentHashMap();

  /**
   * Maps an intent action to a per-listener ReceiverRegistration, so unregister can find every
   * context and receiver created for that listener.
   */
  private final Map registrations = new HashMap();

  private BroadcastListenerRegistry() {}

  /**
   * Registers a new listener with the system.
   *
   * IMPORTANT: Avoid re-registering new instances of the same listener
   * class if at all possible. They are only de-duped by <code>.equals</code>,
   * and it is very easy to leave artifacts in the system if they are not
   * called. This assumption is baked into <code>.unregister()</code> so calling
   * this with a new instance of a previously registered listener will result in
   * errors and artifacts.
   *
   * Conversely, if the listener is prone to break <code>.equals</code>, by
   * re-defining it or daring to consider a new instance of a class with the
   * same inputs as a different instance, broadcasts will come in twice.
   *
   * @param context context for the receiver.
   * @param listener to register to the broadcast.
   * @param intentAction string denoting the action to listen to.
   * @param handler handler to schedule the call back on.
   */
  public final void register(Context context, BroadcastListener listener,
                             String intentAction, Handler handler) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(listener);
    Preconditions.checkNotNull(intentAction);
    // The nested blocks lock the same monitor, so they are reentrant and the whole registration
    // runs as one critical section.
    synchronized (this) {
      context.toString();
      listener.toString();
      IntentFilter intentFilter = new IntentFilter(intentAction);
      synchronized (this) {
        // The list is created on the first register for an action. It is never removed, so it may
        // stay behind empty after the last unregister.
        List matchingListeners = (List)
            this.listenersByAction.get(intentAction);
        if (matchingListeners == null) {
          matchingListeners = new ArrayList();
          this.listenersByAction.put(intentAction, matchingListeners);
        }
        // Duplicates are not rejected, so registering the same listener twice adds it twice to the
        // list.
        matchingListeners.add(listener);
      }

      // Every call registers a new receiver with the system, which delivers to this listener only,
      // so a second listener on the same action does not make the first hear each broadcast twice.
      BroadcastReceiverDemux receiver = new BroadcastReceiverDemux(listener);
      ColorResources.registerReceiver(
          context, receiver, intentFilter, handler, 2);
      synchronized (this) {
        Map perContextListenerRegistrations = (Map)
            this.registrations.get(intentAction);
        if (perContextListenerRegistrations == null) {
          perContextListenerRegistrations = new HashMap();
          this.registrations.put(intentAction,
                                 perContextListenerRegistrations);
        }

        ReceiverRegistration receiverRegistration = (ReceiverRegistration)
            perContextListenerRegistrations.get(listener);
        if (receiverRegistration == null) {
          receiverRegistration = new ReceiverRegistrationImpl();
          perContextListenerRegistrations.put(listener, receiverRegistration);
        }
        // Every receiver created for this listener and action is recorded, so unregister can
        // release all of them.
        receiverRegistration.addReceiver(context, receiver);
      }
    }
  }

  /**
   * Unregisters a listener.
   *
   * @param listener to unregister from the broadcast.
   * @param intentAction string denoting the action to listen to.
   */
  public final void unregister(BroadcastListener listener,
                               String intentAction) {
    Preconditions.checkNotNull(listener);
    Preconditions.checkNotNull(intentAction);
    synchronized (this) {
      listener.toString();
      synchronized (this) {
        List matchingListeners = (List)
            this.listenersByAction.get(intentAction);
        if (matchingListeners != null) {
          // removeAll strips every copy that equals the listener, so duplicate registrations are
          // all removed in one call.
          List toRemove = new Vector(1);
          toRemove.add(listener);
          matchingListeners.removeAll(toRemove);
        }
      }

      synchronized (this) {
        Map perContextListenerRegistrations = (Map)
            this.registrations.get(intentAction);
        if (perContextListenerRegistrations != null) {
          ReceiverRegistration receiverRegistration = (ReceiverRegistration)
              perContextListenerRegistrations.get(listener);
          if (receiverRegistration != null) {
            Iterator receiverRegistrationContextsIterator = receiverRegistration
                .getContexts().iterator();
            while (receiverRegistrationContextsIterator.hasNext()) {
              Context context = (Context) receiverRegistrationContextsIterator.next();
              Iterator receiverRegistrationReceiversIterator = receiverRegistration
                  .getReceivers(context).iterator();
              while (receiverRegistrationReceiversIterator.hasNext()) {
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) receiverRegistrationReceiversIterator.next();
                try {
                  // Every system receiver recorded under this listener is unregistered, even
                  // though the same action may still have other listeners.
                  context.unregisterReceiver(broadcastReceiver);
                  broadcastReceiver.toString();
                  context.toString();
                } catch (IllegalArgumentException e) {
                  Log.e("SCREENWISE", "Receiver not registered.", e);
                }
              }
            }
            // The listener's registration entry is dropped only after all its receivers are
            // released. The per-action map itself stays in place.
            perContextListenerRegistrations.remove(listener);
          }
        }
      }

    }
  }

}
