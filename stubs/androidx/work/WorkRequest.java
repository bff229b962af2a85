// Stand-in for AndroidX WorkManager's WorkRequest: which worker to run, with what input and delay.
package androidx.work;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
  final Class<? extends ListenableWorker> workerClass;
  final Data inputData;
  final long initialDelayMillis;
  final Set<String> tags;

  WorkRequest(Builder<?, ?> builder) {
    this.workerClass = builder.workerClass;
    this.inputData = builder.inputData;
    this.initialDelayMillis = builder.initialDelayMillis;
    this.tags = Collections.unmodifiableSet(new HashSet<>(builder.tags));
  }

  public Class<? extends ListenableWorker> getWorkerClass() {
    return workerClass;
  }

  public Set<String> getTags() {
    return tags;
  }

  /** Common builder of the requests. */
  public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
    final Class<? extends ListenableWorker> workerClass;
    Data inputData = Data.EMPTY;
    long initialDelayMillis;
    final Set<String> tags = new HashSet<>();

    Builder(Class<? extends ListenableWorker> workerClass) {
      // The worker's class name is not added as a tag here, unlike AndroidX, whose builder tags
      // each request with it.
      this.workerClass = workerClass;
    }

    abstract B self();

    public abstract W build();

    public B setInputData(Data inputData) {
      this.inputData = inputData;
      return self();
    }

    public B setInitialDelay(long duration, TimeUnit unit) {
      this.initialDelayMillis = unit.toMillis(duration);
      return self();
    }

    public B addTag(String tag) {
      tags.add(tag);
      return self();
    }
  }
}
