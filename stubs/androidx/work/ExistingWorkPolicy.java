// Stand-in for AndroidX WorkManager's ExistingWorkPolicy: what a unique one-off enqueue does to pending work.
package androidx.work;

public enum ExistingWorkPolicy {
  REPLACE,
  /**
   * AndroidX also offers APPEND, which chains new work onto pending work.
   */
  KEEP
}
