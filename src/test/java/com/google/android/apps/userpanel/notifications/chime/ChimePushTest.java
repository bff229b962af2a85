/*
 * Drives the app's push client with hand-built push messages under Robolectric and checks what the
 * user would see. A generic push posts a notification whose tap intent opens the pushed link, and
 * the notification service's remove action cancels it. A push of unknown type is refused, and an
 * entry is written to the lifecycle event table. The client comes from the application's generated
 * component, so it carries whatever the app wires into it. Notifications are read back through the
 * shadow NotificationManager, keyed by thread id as tag and the client's fixed notification id.
 */
package com.google.android.apps.userpanel.notifications.chime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventDatabaseWrapper;
import com.google.android.libraries.notifications.ChimePushClient;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Factory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.ChimeMessage;
import unnamed.DeviceSession;
import unnamed.NotificationType;
import unnamed.PairingInfo;
import unnamed.ixl;

@RunWith(RobolectricTestRunner.class)
public class ChimePushTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes one instance per test method, so each test pulls a fresh client from the
   * component. The cast needs the test application to implement GeneratedComponentManager.
   */
  private final ChimePushClient chime = pushClient(((GeneratedComponentManager<?>) app).generatedComponent());
  private final ShadowNotificationManager notifications =
      shadowOf(app.getSystemService(NotificationManager.class));

  /**
   * Builds a push whose payload is a serialized DeviceSession, wrapped under the type name
   * "DeviceSession". The notification type goes in as its proto number, and the link travels in
   * the nested PairingInfo's deviceName. Title and text are fixed, because only the type, thread
   * id and link matter to these tests.
   */
  private static ChimeMessage push(String threadId, NotificationType type, String url) {
    DeviceSession session = DeviceSession.DEFAULT_INSTANCE.q();
    session.notificationType = type.getNumber();
    PairingInfo client = PairingInfo.DEFAULT_INSTANCE.q();
    client.bitField0 = 1;
    client.deviceName = url;
    session.client = client;
    return new ChimeMessage(threadId, "Title", "Text", new ixl("DeviceSession", session.toByteArray()));
  }

  /** The push client the app's component builds with the app's interceptor, customizer and handlers. */
  private static ChimePushClient pushClient(Object component) {
    try {
      // Reads the component's private provider field by name. If the generated field is renamed,
      // the NoSuchFieldException is rethrown as an AssertionError, so the test fails at once
      // rather than running on with no client.
      Field field = component.getClass().getDeclaredField("chimePushClientProvider");
      field.setAccessible(true);
      return ((Factory<ChimePushClient>) field.get(component)).get();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void genericPushShowsItsLinkAndRemoveNotificationCancelsIt() {
    // A handled push returns true, and its thread id becomes the notification's tag.
    assertTrue(chime.onPushReceived(push("t1", NotificationType.GENERIC_NOTIFICATION, "https://example.com/a")));

    Notification shown = notifications.getNotification("t1", ChimePushClient.NOTIFICATION_ID);
    // getSavedIntent recovers the intent packed inside the PendingIntent, so the tap's action,
    // data and thread-id extra can be checked directly.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(Intent.ACTION_VIEW, tap.getAction());
    assertEquals(Uri.parse("https://example.com/a"), tap.getData());
    assertEquals("t1", tap.getStringExtra("extraChimeThreadId"));

    // The service is built and created through Robolectric so that its setup has run before
    // onHandleIntent is called directly and synchronously.
    ChimeNotificationService service = Robolectric.buildService(ChimeNotificationService.class).create().get();
    service.onHandleIntent(new Intent("removeNotification").putExtra("extraChimeThreadId", "t1"));

    // Removal finds the notification by the thread-id extra, so the same tag and fixed id must now
    // have nothing posted.
    assertNull(notifications.getNotification("t1", ChimePushClient.NOTIFICATION_ID));
    assertEquals(36, chime.getToken().length());
  }

  @Test
  public void pushOfUnknownTypeIsNotShownAndRecorded() {
    // An unknown type returns false and posts nothing.
    assertFalse(chime.onPushReceived(push("t2", NotificationType.UNKNOWN_NOTIFICATION_TYPE, "")));

    assertNull(notifications.getNotification("t1", ChimePushClient.NOTIFICATION_ID));
    try (android.database.Cursor rows = new LifecycleEventDatabaseWrapper(app).database.query(
        LifecycleEventDatabaseWrapper.TABLE_NAME,
        new String[] {LifecycleEventDatabaseWrapper.EVENT_DETAIL}, null, null, null, null, "rowid")) {
      // Rows are ordered by rowid, so the last row is the newest event, the one this push wrote.
      rows.moveToLast();
      // The detail names the thread and then the error, with the enum constant's name.
      assertEquals("Chime thread t2: ERROR: Unknown type: UNKNOWN_NOTIFICATION_TYPE", rows.getString(0));
    }
  }
}
