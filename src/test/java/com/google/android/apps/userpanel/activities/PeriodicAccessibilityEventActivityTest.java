/*
 * Starts the periodic accessibility event generator, waits for its first tick, and checks the
 * shown interval and the switch between the running and start controls.
 */
package com.google.android.apps.userpanel.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The accessibility event generator of the started app, injected by the app's component. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicAccessibilityEventActivityTest {
  @Test
  public void startTicksAtTheChosenIntervalAndStopShowsTheStartControls() throws Exception {
    PeriodicAccessibilityEventActivity activity =
        Robolectric.buildActivity(PeriodicAccessibilityEventActivity.class).setup().get();

    // The click handlers are called directly with a null view instead of clicking buttons.
    activity.onStartButtonClicked(null);
    // The first tick fires at once on the timer's thread and is handled on the main thread.
    for (int i = 0; i < 100 && activity.tickCount.get() == 0; i++) {
      // Sleeping gives the timer thread time to fire, and idling the main looper runs the posted
      // tick handling. The wait is bounded at 100 rounds of 20 ms.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }

    // Exactly one tick is expected, so no second tick may arrive during the wait above.
    assertEquals(1, activity.tickCount.get());
    assertEquals("1", ((TextView) activity.findViewById(R.id.interval_label)).getText().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.running_controls).getVisibility());
    activity.onStopButtonClicked(null);
    // Stopping swaps the visible controls back to the start set.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.start_controls).getVisibility());
  }
}
