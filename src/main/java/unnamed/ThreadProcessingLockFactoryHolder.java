/*
 * Holds one shared ThreadProcessingLockFactory instance for reuse.
 */
package unnamed;

public final class ThreadProcessingLockFactoryHolder {
    public static final ThreadProcessingLockFactory lockFactory = new ThreadProcessingLockFactory();
}
