/*
 * Holds the system PowerManager, which it looks up by service name from the injected Context, for
 * callers to use directly.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;
import android.os.PowerManager;

import unnamed.Inject;

public class PowerManagerWrapper {
  public final PowerManager powerManager;

  @Inject
  public PowerManagerWrapper(Context context) {
    powerManager = (PowerManager) context.getSystemService("power");
  }
}
