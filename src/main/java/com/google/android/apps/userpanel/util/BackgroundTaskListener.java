/*
 * Receives completion callbacks for background work. A success result is cast to Void and
 * otherwise ignored. A failure is logged at error level, with its throwable, through the logger of
 * the shared background executor in ThreadUtils.
 */
package com.google.android.apps.userpanel.util;

import unnamed.EnumUtils;
import unnamed.SuccessFailureListener;

// Logs failures of work run in the background.
class BackgroundTaskListener implements SuccessFailureListener {

  @Override
  public final void onSuccess(Object result) {
    Void success = (Void) result;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    EnumUtils.log(ThreadUtils.backgroundExecutor.atError(),
        "Error running in background", "com/google/android/apps/userpanel/util/ThreadUtils$1",
        "onFailure", '\u001f', "ThreadUtils.java", throwable);
  }


  public BackgroundTaskListener() {
  }
}
