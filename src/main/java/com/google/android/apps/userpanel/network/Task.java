/*
 * Contract for background work whose call() must return a TaskResult. Each constant keeps a fixed
 * code of 0, 1 or 2, but TaskWorker compares the constants themselves, not the codes.
 */
package com.google.android.apps.userpanel.network;

import java.util.concurrent.Callable;

/** A unit of background work; call() returns a {@link TaskResult}. */
public interface Task extends Callable {

  /** Outcome of one run, mapped by TaskWorker to the worker result. */
  enum TaskResult {
    SUCCESS(0),
    FAILURE(1),
    RETRY(2);

    private final int resultCode;

    TaskResult(int resultCode) {
      this.resultCode = resultCode;
    }

    public int getResultCode() {
      return resultCode;
    }
  }
}
