/*
 * Holds the shared background executor, created once at class load, whose logger
 * BackgroundTaskListener uses; the class cannot be instantiated.
 */
package com.google.android.apps.userpanel.util;

import unnamed.SdkInitializer;

public final class ThreadUtils {
  public static final SdkInitializer backgroundExecutor = SdkInitializer.create();

  private ThreadUtils() {
  }


}
