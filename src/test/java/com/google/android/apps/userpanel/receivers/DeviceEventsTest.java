/*
 * Checks that screen-off and screen-on broadcasts pause and resume the network manager's upload
 * schedule, and that a user-background broadcast moves the profile status to BACKGROUND. Receivers
 * run on the handler thread that MeteringApplicationBase exposes, so each broadcast is followed by
 * draining that looper. The screen receivers then start MeteringService, which the broadcast
 * helper takes from the started-service queue and runs before the pause state is checked.
 */
package com.google.android.apps.userpanel.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.userpanel.config.MeteringApplicationBase.MeteringApplicationBaseEntryPoint;
import com.google.android.apps.userpanel.managers.UserProfileStateManager.ProfileStatus;
import com.google.android.apps.userpanel.services.MeteringService;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device broadcasts reach the receivers the program's start registers, and their jobs run. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Object component = ((GeneratedComponentManager<?>) app).generatedComponent();

  @Test
  public void screenOffPausesTheUploadScheduleAndScreenOnResumesIt() {
    // A sticky battery intent is posted first, so any registerReceiver call for that action
    // returns this intent rather than null.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
    broadcast(Intent.ACTION_SCREEN_OFF);
    assertTrue(((MeteringService.MeteringServiceEntryPoint) component).getNetworkManager().isPaused());
    broadcast(Intent.ACTION_SCREEN_ON);
    assertFalse(((MeteringService.MeteringServiceEntryPoint) component).getNetworkManager().isPaused());
  }

  @Test
  public void userBackgroundChangesTheProfileStatus() {
    // No service is run here: the profile status is read right after the receiver thread is
    // drained.
    app.sendBroadcast(new Intent(Intent.ACTION_USER_BACKGROUND));
    idle();
    assertEquals(ProfileStatus.BACKGROUND,
        ((UserChangeBroadcastReceiver.UserChangeEntryPoint) component).getUserProfileStateManager().getProfileStatus());
  }

  /** Sends the broadcast, then runs the metering service on the command it started. */
  private void broadcast(String action) {
    app.sendBroadcast(new Intent(action));
    idle();
    Intent started;
    do {
      // Skips other started services until the MeteringService intent turns up; an empty queue
      // gives null and fails the test with a NullPointerException.
      started = shadowOf(app).getNextStartedService();
    } while (!started.getComponent().getClassName().equals(MeteringService.class.getName()));
    Robolectric.buildService(MeteringService.class, started).create().startCommand(0, 1);
  }

  /** Runs what the receivers' thread has been given. */
  private void idle() {
    shadowOf(((MeteringApplicationBaseEntryPoint) component).getHandler().getLooper()).idle();
  }
}
