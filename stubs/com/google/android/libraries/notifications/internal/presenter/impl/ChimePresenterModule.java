// Stand-in for Chime's ChimePresenterModule: provides the lock that serializes thread processing.
package com.google.android.libraries.notifications.internal.presenter.impl;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ChimePresenterModule {
  private ChimePresenterModule() {}

  /** A fresh reentrant lock; the component's scope keeps one per component. */
  public static Lock provideThreadProcessingLock() {
    return new ReentrantLock();
  }
}
