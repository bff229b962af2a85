// Stand-in for AndroidX WorkManager's WorkerParameters: the input data and tags of one run.
package androidx.work;

import java.util.Set;

public final class WorkerParameters {
  /** The input data (the short name the callers read). */
  public final Data b;
  private final Set<String> tags;

  public WorkerParameters(Data inputData, Set<String> tags) {
    this.b = inputData;
    this.tags = tags;
  }

  public Data getInputData() {
    return b;
  }

  public Set<String> getTags() {
    return tags;
  }
}
