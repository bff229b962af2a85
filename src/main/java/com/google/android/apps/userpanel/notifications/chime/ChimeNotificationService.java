/*
 * Intent service whose only handled action is "removeNotification". It reads the Chime thread id
 * extra, records the thread as AUTO_REMOVED, then asks the Chime API to remove that thread. Its
 * injected fields are filled by the base class's onCreate before any intent is handled.
 */
package com.google.android.apps.userpanel.notifications.chime;

import android.content.Intent;

import com.google.android.apps.userpanel.util.LogHelper;

import unnamed.Inject;
import unnamed.CardList;

/**
 * Service that handles the "removeNotification" action: it records the thread as "AUTO_REMOVED"
 * and then removes the thread through the Chime API.
 */
public class ChimeNotificationService extends Hilt_ChimeNotificationService {

  @Inject public ChimeLifecycleEventsRecorder recorder;

  @Inject public ChimeApiWrapper chimeApiWrapper;

  @Inject public LogHelper logHelper;

  @Override
  protected final void onHandleIntent(Intent thisIntent) {
    // IntentService can deliver a null intent, so both a null intent and a missing action are
    // logged and ignored.
    if (thisIntent == null || thisIntent.getAction() == null) {
      logHelper.logError("Unknown action for ChimeNotificationService");
      return;
    }

    String thisAction = thisIntent.getAction();
    // Any other action matches no case and is dropped without logging.
    switch (thisAction) {
      case "removeNotification":
        String retrievedChimeId;
        // Without the thread id extra, nothing is recorded and nothing is removed. The same key is
        // set on every intent built by GenericNotificationHandler.
        if (thisIntent.getStringExtra("extraChimeThreadId") != null) {
          retrievedChimeId = thisIntent.getStringExtra("extraChimeThreadId");
          recorder.record(retrievedChimeId, "AUTO_REMOVED");
          retrievedChimeId = thisIntent.getStringExtra("extraChimeThreadId");
          chimeApiWrapper.api.removeThread(CardList.of(retrievedChimeId));
        }
        break;
    }
  }
}
