// Stand-in for AndroidX WorkManager's ExistingPeriodicWorkPolicy: what a unique periodic enqueue does to existing work.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
  REPLACE,
  KEEP,
  /** Existing work keeps its schedule and period; later runs use the new request. */
  UPDATE
}
