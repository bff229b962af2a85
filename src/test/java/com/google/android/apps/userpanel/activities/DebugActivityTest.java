/*
 * Drives the debug screen under Robolectric. It first seeds shared state and storage through the
 * application's generated Hilt component. It then starts the activity and drains the activity's
 * update looper before the main looper, so the views hold the loaded values. The component field
 * reaches the same singletons the activity is injected with, so writes made through it are what
 * the activity reads.
 */
package com.google.android.apps.userpanel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.network.NetworkTasksTest;
import com.google.android.apps.userpanel.proto.MobileClient.DataItem;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.services.MeteringService;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageBuilder;

/** The debug page of the started app, injected by the app's component. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Casting the generated component to the metering service entry point gives access to the state
   * manager and event logger without injecting the test class itself.
   */
  private final MeteringService.MeteringServiceEntryPoint component =
      (MeteringService.MeteringServiceEntryPoint) ((GeneratedComponentManager<?>) app).generatedComponent();

  @Test
  public void showsIdsAndTheCountOfStoredItems() throws Exception {
    // commit rather than apply makes the write synchronous, so both keys are stored before the
    // activity is set up.
    component.getMeteringStateManager().prefs.edit()
        .putString("panelistId", "p7").putString("panelDisplayName", "Panel A").commit();
    // Timestamps 0 and 60 000 000 microseconds, one minute apart, give two stored items. With the
    // single in-app report below, the expected total is 2 + 1 = 3.
    for (long t : new long[] {0, 60_000_000L}) {
      MessageBuilder item = DataItem.DEFAULT_INSTANCE.createBuilder();
      ((DataItem) item.instance).timestampMicros = t;
      component.getMeteringEventLogger().log("p7", "ann@example.com", (DataItem) item.build(),
          Priority.NORMAL_PRIORITY);
    }
    // One in-app report: counted once.
    NetworkTasksTest.submitInAppReport("p7");

    DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
    // The update thread's looper is idled first, so the loading work runs and posts its results.
    // Idling the main looper afterwards applies those posts to the views; in the reverse order the
    // text fields would still be unset.
    shadowOf(activity.updateThread.getLooper()).idle();
    shadowOf(Looper.getMainLooper()).idle();

    // The expected id comes from the activity's own installation object, so this checks only that
    // the view shows it, not a fixed value.
    assertEquals(activity.installation.getInstallationId(), text(activity, R.id.installation_id));
    assertEquals("p7, Panel A", text(activity, R.id.identity));
    assertEquals("Items stored: 3", text(activity, R.id.total_usage));
  }

  @Test
  public void checkboxWritesItsPrefAndButtonsOpenTheReportAndTheGenerator() {
    DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();

    // The checkbox is clicked, then the report button, then the button right after it.
    // getNextStartedActivity returns the most recently started intent first, which is why the
    // generator is asserted before the report.
    activity.findViewById(R.id.activity_notification_button).performClick();
    View reportButton = activity.findViewById(R.id.in_app_data_report_button);
    reportButton.performClick();
    ViewGroup buttons = (ViewGroup) reportButton.getParent();
    // The generator button is found as the next sibling of the report button, so this depends on
    // the layout keeping the two adjacent in one parent.
    buttons.getChildAt(buttons.indexOfChild(reportButton) + 1).performClick();

    // The default of false makes the check fail when the click wrote nothing.
    assertTrue(component.getMeteringStateManager().prefs.getBoolean("activityNotificationEnabled", false));
    assertEquals(PeriodicAccessibilityEventActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertEquals(InAppDataReportActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Assumes the view with this id is a TextView; if the id is absent, findViewById returns null
   * and this throws.
   */
  private static String text(DebugActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
