/*
 * Boots the application under Robolectric and prints what startup set up: notification channels,
 * registered broadcast receivers with their actions, posted notifications, and the home screen's
 * initial route and channel names. It asserts nothing; the printout is the result. The
 * notification wait comes before the activity is built, so background work begun by onCreate has
 * time to post.
 */
package com.google.android.apps.userpanel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.android.apps.userpanel.activities.BaseFlutterActivity;
import com.google.android.apps.userpanel.activities.FlutterMainActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The program's start: Robolectric boots the application named in the manifest (main process),
 * which runs its real onCreate; this prints what the start set up. Run with
 * {@code mvn -q -B test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    // RuntimeEnvironment gives the application Robolectric already created and ran onCreate on.
    Application app = RuntimeEnvironment.getApplication();
    // Application.getProcessName needs API 28, so the test must run at that level or higher.
    System.out.println("Started " + app.getClass().getName() + " in process "
        + Application.getProcessName());
    NotificationManager notificationManager =
        (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    System.out.println("Notification channels created:");
    // Any channel listed was created during startup, since this test creates none.
    for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
      System.out.println("  " + channel.getId() + " \"" + channel.getName() + "\" importance "
          + channel.getImportance());
    }
    System.out.println("Receivers registered:");
    for (ShadowApplication.Wrapper wrapper
        : shadowOf(app).getRegisteredReceivers()) {
      StringBuilder actions = new StringBuilder();
      for (Iterator<String> it = wrapper.getIntentFilter().actionsIterator(); it.hasNext(); ) {
        // The empty check keeps the separator off the first action, giving e.g. "A, B" rather than
        // ", A, B".
        actions.append(actions.length() == 0 ? "" : ", ").append(it.next());
      }
      System.out.println("  " + wrapper.getBroadcastReceiver().getClass().getName()
          + " [" + actions + "]");
    }
    // The ongoing state notification is posted by a background worker; wait for it a little.
    for (int i = 0; i < 50 && shadowOf(notificationManager).getAllNotifications().isEmpty(); i++) {
      // Idling runs callbacks queued on the main thread, so results handed there can post; the
      // loop gives up after 50 rounds of 100 ms, about 5 seconds.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    System.out.println("Notifications shown:");
    for (Notification notification : shadowOf(notificationManager).getAllNotifications()) {
      System.out.println("  channel " + notification.getChannelId() + ": \""
          + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" / \""
          + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
    }
    // The launcher: the Flutter home screen on the stand-in engine.
    BaseFlutterActivity home = Robolectric.buildActivity(FlutterMainActivity.class).setup().get();
    // The engine sits in a private field, so it is read reflectively; renaming that field makes
    // getDeclaredField throw NoSuchFieldException.
    java.lang.reflect.Field engineField = BaseFlutterActivity.class.getDeclaredField("flutterEngine");
    engineField.setAccessible(true);
    FlutterEngine engine = (FlutterEngine) engineField.get(home);
    System.out.println("Home screen " + home.getClass().getName() + " on route \""
        + engine.getNavigationChannel().getInitialRoute() + "\", channels registered:");
    // Lists the channel names held by the Dart executor, i.e. the method channels the home screen
    // registered.
    for (String channel : engine.getDartExecutor().getChannelNames()) {
      System.out.println("  " + channel);
    }
  }
}
