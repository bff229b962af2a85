/*
 * Checks the diagnostic report in the fully started app through its Hilt component. The test sends
 * a sticky battery broadcast at level 80, pauses and resumes through the PauseManager, and
 * confirms that both events reached the lifecycle table. It then takes a DiagnosticInfoRecorder
 * from the component's provider field and fills a RequestMessage builder. The battery level from
 * the broadcast is expected back in the report's metadata.minVersion.
 */
package com.google.android.apps.userpanel.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.BatteryManager;

import com.google.android.apps.userpanel.managers.PauseManager;
import com.google.android.apps.userpanel.services.MeteringService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageBuilder;
import unnamed.RequestMessage;
import unnamed.TimingBatch;

/** In the started app, a pause and resume land in lifecycle_table and fill the diagnostic info. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticInfoRecorderTest {
  @Test
  public void pauseAndResumeAreRecordedAndFillTheDiagnosticInfo() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The application is cast to GeneratedComponentManager, and its component is cast to
    // entry-point interfaces to reach the app's bindings.
    Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
    // The broadcast is sticky so that a later read of the battery state still finds it; the level
    // 80 set here is the value asserted in the report.
    app.sendStickyBroadcast(
        new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
    PauseManager pauseManager = ((MeteringService.MeteringServiceEntryPoint) component).getPauseManager();
    pauseManager.pause();
    pauseManager.resume();

    List<String> events = new ArrayList<>();
    // Rows are read in rowid order, which is insertion order. Other event types may also be
    // present, so the check below looks only for containment.
    try (Cursor rows = new LifecycleEventDatabaseWrapper(app).database.query(
        LifecycleEventDatabaseWrapper.TABLE_NAME, new String[] {LifecycleEventDatabaseWrapper.EVENT_TYPE},
        null, null, null, null, "rowid")) {
      while (rows.moveToNext()) {
        events.add(rows.getString(0));
      }
    }
    // Putting the list of events in the message shows every recorded type when the check fails.
    assertTrue(events.toString(), events.containsAll(List.of("PAUSE", "RESUME")));

    // The recorder is taken by reflection from the component's provider field. The cast assumes
    // that field holds a dagger Factory, and renaming the field breaks this test at run time.
    Field field = component.getClass().getDeclaredField("diagnosticInfoRecorderProvider");
    field.setAccessible(true);
    DiagnosticInfoRecorder recorder = ((Factory<DiagnosticInfoRecorder>) field.get(component)).get();
    MessageBuilder builder = RequestMessage.DEFAULT_INSTANCE.o();
    recorder.fillDiagnosticInfo(builder, 100L);
    RequestMessage request = (RequestMessage) builder.build();

    TimingBatch header = request.header;
    assertEquals(1, header.details.size());
    assertEquals(80, request.metadata.minVersion);
    // The three channels the app's start creates.
    assertEquals(3, request.settings.defaults.size());
  }
}
