/*
 * Reads the stored format version of the in-app data once, when constructed, from the LevelDBPrefs
 * file owned by the main process.
 */
package com.google.android.apps.userpanel.storage;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.ipc.AppProcess;

import unnamed.Inject;

/** Holds the format version of the in-app store; the store is rebuilt when it is not current. */
public class LevelDbMigrationHelper {
  public final SharedPreferences prefs;

  /** Version of the stored data; 0 when nothing was stored yet. */
  public int version;

  @Inject
  public LevelDbMigrationHelper(SharedPreferencesFactory sharedPreferencesFactory) {
    this.prefs = sharedPreferencesFactory.create("LevelDBPrefs", AppProcess.MAIN);
    // Read only here; later writes to this preference are not reflected in the field.
    this.version = prefs.getInt("persistedLevelDbVersion", 0);
  }
}
