package com.google.android.apps.userpanel.onlineinsightspanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The application's real onCreate (main process) creates the channels and the receivers. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

  @Test
  public void onCreateCreatesChannelsAndRegistersReceivers() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(
        "com.google.android.apps.userpanel.onlineinsightspanel.OnlineInsightsApplication",
        app.getClass().getName());

    Set<String> channels = new HashSet<>();
    for (NotificationChannel channel
        : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
            .getNotificationChannels()) {
      channels.add(channel.getId());
    }
    assertEquals(
        Set.of("appStateChannel", "runningAppServiceChannel", "actionItemsChannel"), channels);

    Set<String> receivers = new HashSet<>();
    for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
      receivers.add(wrapper.getBroadcastReceiver().getClass().getSimpleName());
    }
    assertTrue(receivers.toString(), receivers.containsAll(Set.of(
        "UserChangeBroadcastReceiver", "DeviceStateReceiver", "IdleBroadcastService",
        "MeteringServiceReceiver", "ApplicationShutdownReceiver", "ApplicationBroadcastReceiver",
        "BatteryLevelReceiver", "SimpleLoginRequiredReceiver", "NotificationScheduledReceiver")));
  }
}
