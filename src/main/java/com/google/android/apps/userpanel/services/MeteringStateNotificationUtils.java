/*
 * Plain holder of three injected dependencies, exposed as public final fields that callers read
 * directly; it has no behavior of its own.
 */
package com.google.android.apps.userpanel.services;

import android.content.Context;

import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;

import unnamed.Inject;

/** What MeteringStateTask reads to build the ongoing metering notification. */
public class MeteringStateNotificationUtils {
  public final MeteringStateManager meteringState;
  public final NotificationWrapper notificationWrapper;
  public final Context context;

  /**
   * Constructor injection; the fields are set once here and cannot be reassigned.
   */
  @Inject
  public MeteringStateNotificationUtils(
      MeteringStateManager meteringState, NotificationWrapper notificationWrapper, Context context) {
    this.meteringState = meteringState;
    this.notificationWrapper = notificationWrapper;
    this.context = context;
  }
}
