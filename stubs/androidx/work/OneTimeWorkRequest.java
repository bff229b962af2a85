// Stand-in for AndroidX WorkManager's OneTimeWorkRequest: work that runs once.
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
  OneTimeWorkRequest(Builder builder) {
    super(builder);
  }

  /** Builds a one-off request. */
  public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
    public Builder(Class<? extends ListenableWorker> workerClass) {
      super(workerClass);
    }

    @Override
    Builder self() {
      return this;
    }

    @Override
    public OneTimeWorkRequest build() {
      return new OneTimeWorkRequest(this);
    }
  }
}
