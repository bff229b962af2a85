// Stand-in for AndroidX WorkManager's ListenableWorker: a unit of background work.
package androidx.work;

import android.content.Context;

/**
 * There is no startWork here; AndroidX runs a ListenableWorker through its abstract startWork
 * future.
 */
public abstract class ListenableWorker {
  protected final Context appContext;
  private final WorkerParameters params;
  private volatile boolean stopped;

  public ListenableWorker(Context appContext, WorkerParameters params) {
    this.appContext = appContext;
    this.params = params;
  }

  public final Context getApplicationContext() {
    return appContext;
  }

  public final Data getInputData() {
    return params.getInputData();
  }

  public final boolean isStopped() {
    return stopped;
  }

  /** Called by WorkManager when the work is cancelled while it runs. */
  public void onStopped() {}

  final void stop() {
    stopped = true;
    onStopped();
  }
}
