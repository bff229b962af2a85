/*
 * Checks that the in-app data report screen groups stored session reports: screen-data rows come
 * first, and consecutive reports for one package merge into one row with a count. The test reaches
 * the in-app storage inside the generated component by reflection and waits for that store's
 * background rebuild. It then writes three reports and opens the activity to read its rows.
 */
package com.google.android.apps.userpanel.activities;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.storage.DataStorage;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Factory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataCategory;
import unnamed.MessageBuilder;
import unnamed.SessionReport;

/** The data report of the started app lists the in-app reports its storage holds. */
@RunWith(RobolectricTestRunner.class)
public class InAppDataReportActivityTest {
  /**
   * Builds a report whose start and end times both equal the given time. The fields are assigned
   * on the builder's instance directly, so the bits in bitField0 are ORed in by hand alongside
   * them.
   */
  private static SessionReport report(String panelist, String name, DataCategory category, long time) {
    MessageBuilder builder = SessionReport.DEFAULT_INSTANCE.createBuilder();
    SessionReport report = (SessionReport) builder.instance;
    report.bitField0 |= 0x20000 | 0x40000 | 0x80000 | 0x200000;
    report.label = panelist;
    report.name = name;
    report.category = category.number;
    report.startTime = time;
    report.endTime = time;
    return (SessionReport) builder.build();
  }

  @Test
  public void listsScreenRowsFirstAndMergesRunsOfOneApp() throws Exception {
    Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    // The storage provider is a private field of the generated component; if the field is renamed,
    // this lookup throws NoSuchFieldException.
    Field field = component.getClass().getDeclaredField("inAppStorageProvider");
    field.setAccessible(true);
    DataStorage<SessionReport, ?> storage = ((Factory<DataStorage<SessionReport, ?>>) field.get(component)).get();
    // The store opens, then is rebuilt to the current format, on a background thread.
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LevelDBPrefs", 0);
    // Polls up to 100 times at 20 ms, about two seconds, until the persisted version reads 2. On
    // timeout the loop simply ends, and the records below are written anyway.
    for (int i = 0; i < 100 && prefs.getInt("persistedLevelDbVersion", 0) != 2; i++) {
      Thread.sleep(20);
    }
    // The two reports for the same panelist and package, at times 1 and 2, are expected as one row
    // with count 2. The third, screen data with an empty package, makes the other row.
    storage.recordItem("t", "p1", report("p1", "com.example", DataCategory.ALL, 1), Priority.NORMAL_PRIORITY);
    storage.recordItem("t", "p1", report("p1", "com.example", DataCategory.ALL, 2), Priority.NORMAL_PRIORITY);
    storage.recordItem("t", "p2", report("p2", "", DataCategory.SCREEN_DATA, 3), Priority.NORMAL_PRIORITY);

    InAppDataReportActivity activity = Robolectric.buildActivity(InAppDataReportActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.in_app_data_list);

    // Three records yield two rows. The screen row is listed first even though it was recorded
    // last, followed by the merged package row.
    assertEquals(2, list.getChildCount());
    assertEquals("p2", text(list.getChildAt(0), R.id.in_app_data_panelist));
    assertEquals("SCREEN_DATA", text(list.getChildAt(0), R.id.in_app_data_type));
    assertEquals("com.example", text(list.getChildAt(1), R.id.in_app_data_package));
    assertEquals("2", text(list.getChildAt(1), R.id.in_app_data_count));
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
