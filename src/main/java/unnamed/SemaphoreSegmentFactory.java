/*
 * Creates segments on demand for SegmentLists.findSegment, acting as a two-argument function that
 * takes an id and the previous segment.
 */
package unnamed;

final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory();

    public SemaphoreSegmentFactory() {
        super(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        // New segments start with a pointer count of 0, unlike the first segment, which Semaphore
        // builds with 2 for its two references.
        return new SemaphoreSegment(longValue, (SemaphoreSegment) obj2, 0);
    }
}
