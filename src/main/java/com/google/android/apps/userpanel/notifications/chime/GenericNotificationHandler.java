/*
 * Default payload handler that sets a tap action on the notification. If the payload's client has
 * its first presence bit set, its deviceName is parsed as a URI and opened with SENDTO for mailto
 * links or VIEW for anything else. Otherwise the main activity is started explicitly. The intent
 * is wrapped in an immutable PendingIntent, set as the content intent, and also added as an action
 * when the second bit is set. Interception returns new InterceptResult(false, null), and clicks do
 * nothing.
 */
package com.google.android.apps.userpanel.notifications.chime;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.userpanel.config.Annotations.MainActivityComponent;
import com.google.common.base.Preconditions;

import unnamed.DeviceSession;
import unnamed.InterceptResult;
import unnamed.NotificationBuilder;
import unnamed.PairingInfo;
import unnamed.Inject;

/**
 * {@code GenericNotificationHandler} is the default {@code NotificationPayloadHandler}. Tapping the
 * notification opens the link from the payload, or the main activity when there is none, and the
 * payload can also add that intent as an action.
 */
public class GenericNotificationHandler implements NotificationPayloadHandler {
  private final ComponentName mainActivityComponent;
  private final Context context;

  @Inject
  public GenericNotificationHandler(
      Context context, @MainActivityComponent ComponentName mainActivityComponent) {
    this.context = checkNotNull(context);
    this.mainActivityComponent = checkNotNull(mainActivityComponent);
  }

  /**
   * Every intent carries the thread id under "extraChimeThreadId". FLAG_ACTIVITY_NEW_TASK is
   * required because the activity is launched from outside an activity context.
   */
  private static Intent buildIntent(String threadId) {
    return new Intent()
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("extraChimeThreadId", threadId);
  }

  @Override
  public final void populate(
      String threadId, DeviceSession payload, NotificationBuilder notificationBuilder) {
    // Clearing the actions first lets populate run again on the same builder, as reapply does,
    // without duplicating the action.
    notificationBuilder.clearActions();

    // Substituting the default instance lets the bit and field reads below run without a null
    // check.
    PairingInfo client = payload.client == null ? PairingInfo.DEFAULT_INSTANCE : payload.client;
    Intent intent;
    // The deviceName field is read only when bit 1 is set.
    if ((client.bitField0 & 1) != 0) {
      String url = client.deviceName;

      intent = buildIntent(threadId);
      intent.setData(Uri.parse(url));
      // For example, a URL with the mailto scheme gets ACTION_SENDTO, while a URL with an http
      // scheme gets ACTION_VIEW.
      if (MailTo.isMailTo(url)) {
        intent.setAction(Intent.ACTION_SENDTO);
      } else {
        intent.setAction(Intent.ACTION_VIEW);
      }
    } else {
      intent = buildIntent(threadId).setComponent(mainActivityComponent);
    }

    Bundle options = new Bundle();
    Preconditions.checkState(true);
    // Because the request code is always 0 and FLAG_UPDATE_CURRENT is set, an existing
    // PendingIntent whose intent is filter-equal has its extras replaced. Filter-equality ignores
    // extras, so the stored thread id becomes this one's.
    PendingIntent contentIntent =
        PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT,
            options);

    // The action has icon 0, uses pairingCode as its label and fires the same PendingIntent as a
    // tap on the notification.
    if ((client.bitField0 & 2) != 0) {
      notificationBuilder.addAction(0, client.pairingCode, contentIntent);
    }

    notificationBuilder.contentIntent = contentIntent;
  }

  @Override
  public final InterceptResult intercept(String threadId, DeviceSession payload) {
    return new InterceptResult(false, null);
  }

  @Override
  public final void onClicked() {}
}
