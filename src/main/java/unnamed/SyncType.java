/*
 * Two-value marker telling which kind of thread fetch a sync performed.
 */
package unnamed;

/**
 * Which threads a sync fetched: the latest threads, or the threads updated since a version (the
 * FETCHED_LATEST_THREADS and FETCHED_UPDATED_THREADS delivery events).
 */
public enum SyncType {
  FETCH_LATEST_THREADS,
  FETCH_UPDATED_THREADS
}
