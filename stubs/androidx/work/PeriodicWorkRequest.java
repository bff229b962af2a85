// Stand-in for AndroidX WorkManager's PeriodicWorkRequest: work that repeats at an interval.
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequest {
  final long intervalMillis;

  PeriodicWorkRequest(Builder builder) {
    super(builder);
    this.intervalMillis = builder.intervalMillis;
  }

  public long getIntervalMillis() {
    return intervalMillis;
  }

  /** Builds a periodic request. */
  public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
    final long intervalMillis;

    public Builder(
        Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
      super(workerClass);
      // There is no floor here; AndroidX raises intervals under 15 minutes to 15 minutes.
      this.intervalMillis = unit.toMillis(repeatInterval);
    }

    @Override
    Builder self() {
      return this;
    }

    @Override
    public PeriodicWorkRequest build() {
      return new PeriodicWorkRequest(this);
    }
  }
}
