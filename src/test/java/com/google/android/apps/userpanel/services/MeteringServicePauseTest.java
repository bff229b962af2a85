/*
 * Both tests read the outcome from storage: the panelistState string in the MobileMeterPrefs
 * preferences and row counts in the pause_table database. The first test feeds pause and resume
 * intents straight into the service. The second goes through the quick settings tile, waits for
 * the state notification to come back with a resume action, and fires that action's PendingIntent.
 * Every service start is run by hand because Robolectric only queues started services.
 */
package com.google.android.apps.userpanel.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.service.quicksettings.Tile;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Pause and resume sent as metering service intents (as the tile, the notification and the
 * metering_state channel send them) reach PauseManager: the state and the pause table change.
 */
@RunWith(RobolectricTestRunner.class)
public class MeteringServicePauseTest {

  @Test
  public void pauseThenResumeThroughTheServiceIntent() throws Exception {
    Application app = RuntimeEnvironment.getApplication();

    send(app, "actionPause");
    assertEquals("PAUSED", state(app));
    // The pause opens one row whose resumeTime is still null.
    assertEquals(1, count(app, "resumeTime IS NULL"));

    send(app, "actionResume");
    assertEquals("JUST_LOGGED_IN", state(app));
    assertEquals(0, count(app, "resumeTime IS NULL"));
    // Resume closes that same row rather than adding one: there is still one row in all, now with
    // resumeTime set.
    assertEquals(1, count(app, "resumeTime IS NOT NULL"));
  }

  @Test
  public void tilePausesAndTheStateNotificationResumes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ((MeteringService.MeteringServiceEntryPoint) ((GeneratedComponentManager<?>) app).generatedComponent())
        .getMeteringStateManager().markMeterable();
    MeteringStateTileService tile = Robolectric.setupService(MeteringStateTileService.class);
    tile.onStartListening();
    assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

    tile.onClick();
    // The click's service start is only queued; this runs it.
    runStarted(app);
    // Once paused (after the server is told), a worker re-posts the state notification with resume.
    Notification notification = null;
    // Polls for up to 100 rounds of 50 ms, about 5 s, because the worker runs off the test thread;
    // each round drains the main looper and scans every posted notification.
    for (int i = 0; i < 100 && notification == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
        // A notification counts only if the saved intent of its first action carries actionResume;
        // notifications without actions are skipped. If none appears in time, notification stays
        // null and the send below throws.
        if (n.actions != null && "actionResume".equals(shadowOf(n.actions[0].actionIntent).getSavedIntent().getAction())) {
          notification = n;
        }
      }
    }
    assertEquals("PAUSED", state(app));
    assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

    // Sending the action's PendingIntent queues a start of the metering service, which runStarted
    // then runs.
    notification.actions[0].actionIntent.send();
    runStarted(app);
    assertEquals("JUST_LOGGED_IN", state(app));
  }

  /** Runs the metering service on the next intent started for it. */
  private static void runStarted(Application app) {
    Intent intent;
    do {
      intent = shadowOf(app).getNextStartedService();
    } while (!intent.getComponent().getClassName().equals(MeteringService.class.getName()));
    Robolectric.buildService(MeteringService.class, intent).create().startCommand(0, 1);
  }

  /** Builds the intent with MeteringServiceHelper.createIntent and runs the service on it. */
  @SuppressWarnings("unchecked")
  private static void send(Context context, String action) throws Exception {
    // createIntent is a static method, so it is invoked with a null receiver.
    Intent intent = (Intent) Class.forName(
            "com.google.android.apps.userpanel.services.MeteringServiceHelper")
        .getMethod("createIntent", Context.class, String.class)
        .invoke(null, context, action);
    // The service class comes from the intent's component, so whichever service createIntent
    // targets is the one that is built and started.
    Class<? extends Service> service =
        (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
    ServiceController<? extends Service> controller = Robolectric.buildService(service, intent);
    controller.create().startCommand(0, 1);
  }

  private static String state(Context context) {
    return context.getSharedPreferences("MobileMeterPrefs", Context.MODE_PRIVATE)
        .getString("panelistState", null);
  }

  private static int count(Context context, String where) {
    SQLiteDatabase db = SQLiteDatabase.openDatabase(
        context.getDatabasePath("pause_table").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM pause_table WHERE " + where, null)) {
      cursor.moveToFirst();
      return cursor.getInt(0);
    } finally {
      // The cursor is closed first by try-with-resources, then this finally closes the database,
      // even when the query throws.
      db.close();
    }
  }
}
