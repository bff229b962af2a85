package com.google.android.apps.userpanel.activities;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.TestComponentApp;
import com.google.android.apps.userpanel.proto.MobileClient.DataItem;
import com.google.android.apps.userpanel.proto.MobileClient.PersistedItem;
import com.google.android.apps.userpanel.storage.DataStorage;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DataCategory;
import unnamed.MessageBuilder;
import unnamed.SessionReport;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestComponentApp.class)
public class InAppDataReportActivityTest {
  private static PersistedItem stored(String panelist, String name, DataCategory category) {
    MessageBuilder report = SessionReport.DEFAULT_INSTANCE.createBuilder();
    ((SessionReport) report.instance).label = panelist;
    ((SessionReport) report.instance).name = name;
    ((SessionReport) report.instance).category = category.number;
    MessageBuilder data = DataItem.DEFAULT_INSTANCE.createBuilder();
    ((DataItem) data.instance).report = (SessionReport) report.build();
    MessageBuilder item = PersistedItem.DEFAULT_INSTANCE.createBuilder();
    ((PersistedItem) item.instance).dataItem = (DataItem) data.build();
    return (PersistedItem) item.build();
  }

  @Test
  public void listsScreenRowsFirstAndMergesRunsOfOneApp() {
    TestComponentApp app = (TestComponentApp) RuntimeEnvironment.getApplication();
    List<PersistedItem> items = List.of(stored("p1", "com.example", DataCategory.ALL),
        stored("p1", "com.example", DataCategory.ALL), stored("p2", "", DataCategory.SCREEN_DATA));
    app.bind(DataStorage.class, Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {DataStorage.class}, (proxy, method, args) -> items));

    InAppDataReportActivity activity = Robolectric.buildActivity(InAppDataReportActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.in_app_data_list);

    assertEquals(2, list.getChildCount());
    assertEquals("p2", text(list.getChildAt(0), R.id.in_app_data_panelist));
    assertEquals("SCREEN_DATA", text(list.getChildAt(0), R.id.in_app_data_type));
    assertEquals("com.example", text(list.getChildAt(1), R.id.in_app_data_package));
    assertEquals("ALL", text(list.getChildAt(1), R.id.in_app_data_type));
    assertEquals("2", text(list.getChildAt(1), R.id.in_app_data_count));
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
