// Stand-in for AndroidX WorkManager's ExistingPeriodicWorkPolicy: what a unique periodic enqueue does to existing work.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
  REPLACE,
  KEEP
}
