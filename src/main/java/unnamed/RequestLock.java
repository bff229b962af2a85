/*
 * Holds one coroutine Mutex, created unlocked, for callers to take around each request.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The lock that keeps a collector's requests one at a time. */
public final class RequestLock {
  public final Mutex mutex = MutexKt.Mutex(false);

  public RequestLock() {}
}
