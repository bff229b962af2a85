/*
 * Runs the app from its start, end to end. With app usage and gaia collection on, the panelist
 * meterable, one Google account and one resumed-activity usage event, a boot broadcast must lead
 * to the short poll alarm. The metering service that the alarm starts must then leave two items in
 * data storage. Robolectric moves broadcasts, alarms and service starts along only when its
 * loopers are run or the intents are taken out by hand, so the test steps through each hop itself.
 */
package com.google.android.apps.userpanel.plugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.userpanel.config.MeteringApplicationBase;
import com.google.android.apps.userpanel.network.CheckMeterableTask;
import com.google.android.apps.userpanel.network.NetworkRpcTask;
import com.google.android.apps.userpanel.services.MeteringService;

import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MobileFeature;

/** The short poll alarm, from the program's start, stores what the metering plugins collect. */
@RunWith(RobolectricTestRunner.class)
public class ShortPollTest {

  @Test
  public void shortPollAlarmStoresThePluginsItems() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The app's generated Hilt component implements each entry point interface, so this one object
    // is cast to whichever accessor a step needs.
    Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
    ((CheckMeterableTask.CheckMeterableSingletonEntryPoint) component).mobileFeatureManager()
        .setEnabledFeatures(Arrays.asList(MobileFeature.APP_USAGE_STATS, MobileFeature.GAIA_COLLECTION));
    ((MeteringService.MeteringServiceEntryPoint) component).getMeteringStateManager().markMeterable();
    shadowOf(AccountManager.get(app)).addAccount(new Account("panelist@gmail.com", "com.google"));
    shadowOf(app.getSystemService(UsageStatsManager.class))
        .addEvent("com.example.app", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);

    // Boot schedules the short poll alarm, which fires (a second on) to MeteringServiceReceiver.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // Receivers run on the app's own handler thread, so that looper is drained before the alarm is
    // looked for.
    shadowOf(((MeteringApplicationBase.MeteringApplicationBaseEntryPoint) component).getHandler().getLooper()).idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Shadow alarms never fire on their own; sending the earliest scheduled alarm's PendingIntent
    // acts as the alarm going off.
    shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
    // Delivers the broadcast from that PendingIntent on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
    Intent started;
    // Started services queue up in the shadow application and other ones are skipped; if no
    // MeteringService intent is queued, the null at the end of the queue fails the loop with a
    // NullPointerException.
    do {
      started = shadowOf(app).getNextStartedService();
    } while (!started.getComponent().getClassName().equals(MeteringService.class.getName()));
    Robolectric.buildService(MeteringService.class, started).create().startCommand(0, 1);

    assertEquals(2, ((NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint) component).getDataStorage().getItemCount());
  }
}
