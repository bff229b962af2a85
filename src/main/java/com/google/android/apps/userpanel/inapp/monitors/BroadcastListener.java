package com.google.android.apps.userpanel.inapp.monitors;

import android.content.Intent;

/**
 * Interface class for listening to broadcasts.
 */
public interface BroadcastListener {
  /**
   * Callback when a broadcast is received.
   *
   * IMPORTANT: Beware of ANR's - avoid any long running operations and put
   * them onto a background thread.
   *
   * @param intent the intent that was broadcast.
   */
  void onBroadcast(Intent intent);
}
