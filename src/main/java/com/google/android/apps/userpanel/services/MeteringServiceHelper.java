/*
 * Static helpers for starting MeteringService: an explicit intent whose action selects the
 * command, plus two interval constants.
 */
package com.google.android.apps.userpanel.services;

import android.content.Context;
import android.content.Intent;

/** Builds the intents that start the metering service, and the poll intervals. */
public final class MeteringServiceHelper {
  /** Interval of the long poll. */
  public static final long halfHourSeconds = 1800L;
  /** Interval of the short poll alarm. */
  public static final long oneSecondMillis = 1000L;

  /**
   * Not instantiable; every member is static.
   */
  private MeteringServiceHelper() {}

  /** An explicit intent to the metering service carrying the action to run. */
  public static Intent createIntent(Context context, String action) {
    // The component makes the intent reach only MeteringService; the action is the string
    // onStartCommand matches.
    return new Intent(context, MeteringService.class).setAction(action);
  }
}
