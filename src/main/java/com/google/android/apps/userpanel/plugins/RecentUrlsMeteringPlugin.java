package com.google.android.apps.userpanel.plugins;

import static java.util.Objects.requireNonNull;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Inject;
import unnamed.MobileFeature;

/**
 * Meters the URLs visited in the browser, from the browser's history provider. The visit time of
 * the newest URL collected is kept, so each visit is collected once.
 */
public class RecentUrlsMeteringPlugin implements MeteringPlugin {
  /** The browser's history and bookmarks; rows with a visit date are history. */
  static final Uri HISTORY_URI = Uri.parse("content://browser/bookmarks");

  private static final String LAST_VISIT_MILLIS = "lastVisitMillis";

  private final ContentResolver contentResolver;
  private final SharedPreferences prefs;
  private final MobileFeatureManager mobileFeatureManager;

  @Inject
  public RecentUrlsMeteringPlugin(
      ContentResolver contentResolver,
      SharedPreferencesFactory sharedPreferencesFactory,
      MobileFeatureManager mobileFeatureManager) {
    this.contentResolver = requireNonNull(contentResolver);
    this.prefs = sharedPreferencesFactory.create("RecentUrlsPrefs", AppProcess.MAIN);
    this.mobileFeatureManager = requireNonNull(mobileFeatureManager);
  }

  @Override
  public MobileFeature getType() {
    return MobileFeature.RECENT_URLS_COLLECTION;
  }

  @Override
  public synchronized List<MobileClient.DataItem> poll() {
    List<MobileClient.DataItem> items = new ArrayList<>();
    if (!this.mobileFeatureManager.isFeatureEnabled(MobileFeature.RECENT_URLS_COLLECTION)) {
      stopTracking();
      return items;
    }
    long sinceMillis = this.prefs.getLong(LAST_VISIT_MILLIS, Clock.now());
    long newestMillis = sinceMillis;
    Cursor cursor = null;
    try {
      cursor =
          this.contentResolver.query(
              HISTORY_URI,
              new String[] {"url", "date"},
              "date > ?",
              new String[] {Long.toString(sinceMillis)},
              "date ASC");
      while (cursor != null && cursor.moveToNext()) {
        long visitMillis = cursor.getLong(1);
        items.add(DataItems.create(cursor.getString(0), TimeUnit.MILLISECONDS.toMicros(visitMillis)));
        newestMillis = Math.max(newestMillis, visitMillis);
      }
    } catch (RuntimeException e) {
      // No browser history provider, or no access to it: nothing to collect.
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    this.prefs.edit().putLong(LAST_VISIT_MILLIS, newestMillis).apply();
    return items;
  }

  @Override
  public synchronized void stopTracking() {
    this.prefs.edit().putLong(LAST_VISIT_MILLIS, Clock.now()).apply();
  }

  @Override
  public synchronized void clear(boolean deleteState) {
    if (deleteState) {
      this.prefs.edit().clear().apply();
    } else {
      stopTracking();
    }
  }
}
