/*
 * Holds the cell markers and tuning values shared by Semaphore and SemaphoreSegment. The markers
 * are compared by identity, and both ints are read from system properties once at class load,
 * defaulting to 100 spin cycles and 16 cells per segment.
 */
package unnamed;

public final class SemaphoreConstants {
    // Cell states of a semaphore segment.
    public static final NamedSymbol PERMIT;
    public static final NamedSymbol TAKEN;
    public static final NamedSymbol BROKEN;
    public static final NamedSymbol CANCELLED;
    public static final int MAX_SPIN_CYCLES;
    public static final int SEGMENT_SIZE;

    static {
        MAX_SPIN_CYCLES = CollectionUtils.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
        PERMIT = new NamedSymbol("PERMIT");
        TAKEN = new NamedSymbol("TAKEN");
        BROKEN = new NamedSymbol("BROKEN");
        CANCELLED = new NamedSymbol("CANCELLED");
        SEGMENT_SIZE = CollectionUtils.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}
