// Stand-in for AndroidX WorkManager's Worker: synchronous work run on WorkManager's background executor.
package androidx.work;

import android.content.Context;

import unnamed.WorkResult;

public abstract class Worker extends ListenableWorker {
  public Worker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
  }

  public abstract WorkResult doWork();
}
