/*
 * Opens private SharedPreferences files after AppProcess has checked that the current process may
 * use a file owned by the given process.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.ipc.AppProcess;

/**
 * Opens the app's SharedPreferences files. Each file belongs to one process, and may only be
 * opened from that process (or from the single-process MAIN_IN_PROCESS setup).
 */
public class SharedPreferencesFactory {
  private final Context context;
  private final AppProcess appProcess;

  public SharedPreferencesFactory(Context context, AppProcess appProcess) {
    this.context = context;
    this.appProcess = appProcess;
  }

  /** Opens the preferences file {@code name} owned by {@code owner}. */
  public SharedPreferences create(String name, AppProcess owner) {
    // The check runs before opening, so a call from the wrong process fails before the file is
    // touched; what it accepts is decided in AppProcess.
    appProcess.checkDependencyCompatibility(owner);
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  /**
   * Same as create, under a second name.
   */
  public SharedPreferences getPreferences(String name, AppProcess owner) {
    return create(name, owner);
  }
}
