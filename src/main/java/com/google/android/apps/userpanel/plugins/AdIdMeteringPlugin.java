/*
 * Reports the device's advertising id as a metering data item, but only when it differs from the
 * last id reported. poll checks the ADID_COLLECTION feature flag, fetches the id, and compares it
 * with the value stored under recordedAdId in the main-process AdIdPrefs store. On a change it
 * emits one "adid" item and saves the new id. clear with deleteState wipes that store, so the next
 * poll reports the current id again.
 */
package com.google.android.apps.userpanel.plugins;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.AdRequestSignalsRetriever;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Inject;
import unnamed.MobileFeature;

/**
 * Meters the device's advertising id: it is recorded when first seen and again whenever it is
 * reset. The last id recorded is kept in AdIdPrefs.
 */
public class AdIdMeteringPlugin implements MeteringPlugin {
  private static final String RECORDED_AD_ID = "recordedAdId";

  private final Context context;
  private final AdRequestSignalsRetriever.AdvertisingIdClientWrapper advertisingIdClient;
  private final SharedPreferences prefs;
  private final MobileFeatureManager mobileFeatureManager;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;

  @Inject
  public AdIdMeteringPlugin(
      Context context,
      AdRequestSignalsRetriever.AdvertisingIdClientWrapper advertisingIdClient,
      SharedPreferencesFactory sharedPreferencesFactory,
      MobileFeatureManager mobileFeatureManager,
      LifecycleEventsRecorder lifecycleEventsRecorder) {
    this.context = requireNonNull(context);
    this.advertisingIdClient = requireNonNull(advertisingIdClient);
    this.prefs = sharedPreferencesFactory.create("AdIdPrefs", AppProcess.MAIN);
    this.mobileFeatureManager = requireNonNull(mobileFeatureManager);
    this.lifecycleEventsRecorder = requireNonNull(lifecycleEventsRecorder);
  }

  @Override
  public MobileFeature getType() {
    return MobileFeature.ADID_COLLECTION;
  }

  @Override
  public synchronized List<MobileClient.DataItem> poll() {
    List<MobileClient.DataItem> items = new ArrayList<>();
    // With the feature off, an empty list is returned and the stored id is left as it was, so
    // re-enabling the feature reports only an id that changed in the meantime.
    if (!this.mobileFeatureManager.isFeatureEnabled(MobileFeature.ADID_COLLECTION)) {
      return items;
    }
    String adId;
    try {
      adId = this.advertisingIdClient.getAdvertisingIdInfo(this.context).getId();
    } catch (IOException | RuntimeException e) {
      // A failed lookup is recorded and yields an empty list without touching the prefs, so the
      // next poll simply tries again.
      this.lifecycleEventsRecorder.recordException(e);
      return items;
    }
    // Example: with "a" stored, fetching "a" gives no item, while fetching "b" gives one item and
    // stores "b". A null id is never reported or stored.
    if (adId == null || adId.equals(this.prefs.getString(RECORDED_AD_ID, null))) {
      return items;
    }
    MobileClient.MobileAdId.Builder adIdBuilder =
        MobileClient.MobileAdId.DEFAULT_INSTANCE.createBuilder();
    // The builder may still point at the shared default instance, so a private mutable copy is
    // made before the id field is written directly.
    if (!adIdBuilder.instance.isMutable()) {
      adIdBuilder.copyOnWrite();
    }
    ((MobileClient.MobileAdId) adIdBuilder.instance).id = adId;
    items.add(DataItems.create("adid", Clock.currentTimeUsec(), adIdBuilder.build()));
    // The id is saved only after the item is built, and apply updates the in-memory prefs at once.
    // Because poll is synchronized, two concurrent polls cannot both report the same new id.
    this.prefs.edit().putString(RECORDED_AD_ID, adId).apply();
    return items;
  }

  @Override
  public void stopTracking() {
    // The id is read afresh on each poll; nothing is tracked between polls.
  }

  @Override
  public synchronized void clear(boolean deleteState) {
    if (deleteState) {
      // Without deleteState the recorded id survives, so an unchanged id is still not re-reported
      // after clearing.
      this.prefs.edit().clear().apply();
    }
  }
}
