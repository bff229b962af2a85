package com.google.android.apps.userpanel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.TestComponentApp;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Installation;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.EpochTime;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestComponentApp.class)
public class DebugActivityTest {
  @Test
  public void showsIdsAndStoredCountsAndWritesTheCheckedPrefs() {
    TestComponentApp app = (TestComponentApp) RuntimeEnvironment.getApplication();
    app.prefs("metering").edit().putString("panelistId", "p7").putString("panelDisplayName", "Ann").commit();
    List<String> calls = new ArrayList<>();
    app.bind(NetworkManager.class, Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {NetworkManager.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null));
    // Three items a minute apart; both stores (metering and in-app) get this one.
    app.bind(DataStorage.class, Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {DataStorage.class}, (proxy, method, args) -> method.getName().equals("getItemCount") ? 3L
            : new ArrayList<>(List.of(new EpochTime(0), new EpochTime(60_000), new EpochTime(120_000)))));
    Installation installation = new Installation(new SharedPreferencesFactory(app, AppProcess.MAIN), app);
    app.bind(Installation.class, installation);
    HandlerThread updateThread = new HandlerThread("debug update");
    app.bind(HandlerThread.class, updateThread);
    app.bindQualified(Annotations.Build.class, "Debug");

    DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
    shadowOf(updateThread.getLooper()).idle();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(installation.getInstallationId(), text(activity, R.id.installation_id));
    assertEquals("p7, Ann", text(activity, R.id.identity));
    assertEquals("Items stored: 6", text(activity, R.id.total_usage));
    assertEquals(1, activity.usageChart.getSeriesData().size());
    assertEquals(3, activity.usageChart.getSeriesData().get(0).items.size());
    activity.usageChart.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));

    activity.findViewById(R.id.activity_notification_button).performClick();
    activity.findViewById(R.id.schedule_background_tasks_button).performClick();
    assertTrue(app.prefs("metering").getBoolean("activityNotificationEnabled", false));
    assertEquals(List.of("scheduleOneOff"), calls);
  }

  private static String text(DebugActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
