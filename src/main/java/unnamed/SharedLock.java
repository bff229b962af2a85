/*
 * A plain non-fair ReentrantLock; all of its locking comes from the parent.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** A process-wide lock that cast code shares (see CastSharedLocks). */
public final class SharedLock extends ReentrantLock {
    public SharedLock() {
        super();
    }
}
