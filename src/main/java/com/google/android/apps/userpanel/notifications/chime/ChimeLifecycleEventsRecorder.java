/*
 * Turns notification-thread events into entries of the shared LifecycleEventsRecorder, and every
 * entry's detail starts with the thread id. Both methods build the same "Chime thread <id>:
 * <text>" string. record always files the entry under GENERIC_ACTION, while recordType takes the
 * event type from the caller and uses the NotificationType constant's name as the text.
 */
package com.google.android.apps.userpanel.notifications.chime;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;

import unnamed.NotificationType;
import unnamed.Inject;

/** Records what happens to Chime threads as lifecycle events, naming the thread in the detail. */
public class ChimeLifecycleEventsRecorder {
  private final LifecycleEventsRecorder lifecycleEventsRecorder;

  @Inject
  public ChimeLifecycleEventsRecorder(LifecycleEventsRecorder lifecycleEventsRecorder) {
    this.lifecycleEventsRecorder = lifecycleEventsRecorder;
  }

  /** Records a state of a thread (e.g. RECEIVED, CLICKED, or an "ERROR: ..." text). */
  public void record(String threadId, String state) {
    // For threadId "t1" and state "CLICKED" this records GENERIC_ACTION with "Chime thread t1:
    // CLICKED". String.format prints a null id or state as "null".
    lifecycleEventsRecorder.recordEvent(
        LifecycleEventType.GENERIC_ACTION, String.format("Chime thread %s: %s", threadId, state));
  }

  /** Records an event of the given type about a thread with a payload of the given type. */
  public void recordType(LifecycleEventType type, NotificationType notificationType, String threadId) {
    // name() is called on notificationType, so a null type throws NullPointerException before
    // anything is recorded. For GENERIC_NOTIFICATION on thread "t1" the detail is "Chime thread
    // t1: GENERIC_NOTIFICATION".
    lifecycleEventsRecorder.recordEvent(
        type, String.format("Chime thread %s: %s", threadId, notificationType.name()));
  }
}
