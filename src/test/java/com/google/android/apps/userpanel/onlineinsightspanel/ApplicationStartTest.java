/*
 * Starts the real application class under Robolectric in two process roles. In the main process,
 * Robolectric has already run onCreate by the time the test gets the application, so the test only
 * reads back the notification channels and registered receivers. For the in-app process, the test
 * sets the process name and attaches a new instance to a base context that reports that instance
 * as its application. It then calls onCreate itself. Process name and security providers are
 * global to the JVM, so that test restores both in a finally block.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import java.security.Security;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The application's real onCreate: the main process creates the channels and the receivers, the in-app process installs SslGuard. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

  @Test
  public void onCreateCreatesChannelsAndRegistersReceivers() {
    Application app = RuntimeEnvironment.getApplication();
    // Confirms that Robolectric built the manifest's application class and not a default
    // Application; otherwise the checks below would prove nothing.
    assertEquals(
        "com.google.android.apps.userpanel.onlineinsightspanel.OnlineInsightsApplication",
        app.getClass().getName());

    Set<String> channels = new HashSet<>();
    for (NotificationChannel channel
        : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
            .getNotificationChannels()) {
      channels.add(channel.getId());
    }
    // Exact equality, so adding or removing any channel fails this test.
    assertEquals(
        Set.of("appStateChannel", "runningAppServiceChannel", "actionItemsChannel"), channels);

    Set<String> receivers = new HashSet<>();
    for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
      receivers.add(wrapper.getBroadcastReceiver().getClass().getSimpleName());
    }
    // containsAll rather than equality, since other receivers may also be registered. The failure
    // message prints the set actually found.
    assertTrue(receivers.toString(), receivers.containsAll(Set.of(
        "UserChangeBroadcastReceiver", "DeviceStateReceiver", "IdleBroadcastService",
        "MeteringServiceReceiver", "ApplicationShutdownReceiver", "ApplicationBroadcastReceiver",
        "BatteryLevelReceiver", "SimpleLoginRequiredReceiver", "NotificationScheduledReceiver")));
  }

  @Test
  public void inAppProcessStartInstallsTheSecurityProviderAndTheDefaultSocketFactory() {
    Application app = RuntimeEnvironment.getApplication();
    // Set before onCreate runs, so the instance sees the ":in_app" suffix and takes the in-app
    // branch.
    ShadowApplication.setProcessName(app.getPackageName() + ":in_app");
    OnlineInsightsApplication inApp = new OnlineInsightsApplication();
    // A process of its own: its base context hands back this application, not the main one.
    Context base = new ContextWrapper(app.getBaseContext()) {
      @Override
      public Context getApplicationContext() {
        return inApp;
      }
    };
    // attachBaseContext is protected, hence the reflective call. Without it the new instance has
    // no base context for onCreate to use.
    ReflectionHelpers.callInstanceMethod(inApp, "attachBaseContext",
        ClassParameter.from(Context.class, base));
    try {
      inApp.onCreate();
      // Index 0 requires the provider to be inserted at the highest priority, not appended.
      assertEquals("SslGuard", Security.getProviders()[0].getName());
      assertNotNull(HttpsURLConnection.getDefaultSSLSocketFactory());
    } finally {
      // Removes the provider and restores the main process name, so later tests in the same JVM
      // see the original global state.
      Security.removeProvider("SslGuard");
      ShadowApplication.setProcessName(app.getPackageName());
    }
  }
}
