package com.google.android.apps.userpanel.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.BatteryManager;

import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.TableHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.NameMessage;
import unnamed.RequestMessage;
import unnamed.TimingBatch;
import unnamed.UsageSnapshot;
import unnamed.iys;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosticInfoRecorderTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void diagnosticInfoIsFilledFromStoredRows() {
    LifecycleEventsStandardRecorder lifecycle =
        new LifecycleEventsStandardRecorder(new LifecycleEventDatabaseWrapper(app));
    // The upload table as CommonModule.provideNetworkDiagnosticTable lays it out.
    TableHelper networkTable = new TableHelper("network_diagnostic_table", 2, app);
    for (String column : new String[] {"network_type", "connected_to_power", "tag_field"}) {
      networkTable.addField(column, TableHelper.ColumnType.STRING, 1);
    }
    for (String column : new String[] {
        "bytes_submitted", "storage_size", "number_items", "duration_usec", "event_time_usec"}) {
      networkTable.addField(column, TableHelper.ColumnType.LONG, 1);
    }
    NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
    notificationManager.createNotificationChannel(
        new NotificationChannel("actionItemsChannel", "Actions", NotificationManager.IMPORTANCE_DEFAULT));
    app.sendStickyBroadcast(
        new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
    app.getSharedPreferences("MeteringStats", 0).edit().putLong("disconnected_duration_usec", 5000).apply();
    DiagnosticInfoRecorder recorder =
        new DiagnosticInfoRecorder(app, app.getSharedPreferences("MeteringStats", 0), lifecycle, new Clock(),
            List.of(), new PowerManagerAssistant(app),
            new NetworkDiagnosticRecorder(networkTable, LogHelper.NO_OP, lifecycle, new Clock()),
            notificationManager);

    // Two pauses, closed by resumes, as PauseManager writes them; one still open.
    insert(recorder.dbHelper, "pause_table", "pauseTime", 10L, "resumeTime", 15L);
    insert(recorder.dbHelper, "pause_table", "pauseTime", 20L, "resumeTime", 22L);
    insert(recorder.dbHelper, "pause_table", "pauseTime", 30L, "resumeTime", null);
    insert(recorder.pollingTable, "polling_table", "pollingTime", 1234L, null, null);
    ContentValues upload = new ContentValues();
    upload.put("network_type", "WIFI");
    upload.put("bytes_submitted", 300L);
    upload.put("event_time_usec", 900L);
    networkTable.getWritableDatabase().insert("network_diagnostic_table", null, upload);

    iys builder = RequestMessage.DEFAULT_INSTANCE.o();
    recorder.fillDiagnosticInfo(builder, 100L);
    RequestMessage request = (RequestMessage) builder.s();

    TimingBatch header = request.header;
    assertEquals(7, header.sentBytes);
    assertEquals(2, header.details.size());
    assertEquals(1234, header.endMillis);
    assertEquals(5000, header.totalBytes);
    assertEquals(80, request.metadata.minVersion);
    assertEquals("actionItemsChannel", ((NameMessage) request.settings.defaults.get(0)).path);
    assertEquals(300, ((UsageSnapshot) request.payload.extras.get(0)).sentBytes);
    assertTrue((request.bitField & 0x33) == 0x33);
  }

  private static void insert(TableHelper table, String name, String k1, Long v1, String k2, Long v2) {
    ContentValues values = new ContentValues();
    values.put(k1, v1);
    if (k2 != null) {
      values.put(k2, v2);
    }
    table.getWritableDatabase().insert(name, null, values);
  }
}
