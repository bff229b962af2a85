/*
 * Implements release for a single-permit semaphore whose waiters sit in cells of a linked list of
 * segments, each holding SEGMENT_SIZE cells. release increments the permit count. A negative old
 * count means a waiter is owed the permit, so release claims the next dequeue cell and moves
 * deqSegment forward to it. It then either resumes the ResumableContinuation stored in the cell or
 * leaves PERMIT for a waiter that has not arrived yet. Every failed hand-off repeats the whole
 * loop, which increments the count again.
 */
package unnamed;

public class Semaphore {
    private final AtomicLongValue deqIndex = new AtomicLongValue(0L, AtomicTrace.NONE);
    public final BlockingLock availablePermits;
    public final UnaryFunction onCancellation;
    public final AtomicLongValue enqIndex;
    private final ProtoSlot deqSegment;
    public final ProtoSlot enqSegment;

    public Semaphore() {
        AtomicLongValue enq = new AtomicLongValue(0L, AtomicTrace.NONE);
        enqIndex = enq;
        // Both segment pointers start at the same segment with id 0, which is created with a
        // pointer count of 2 to match those two references.
        SemaphoreSegment first = new SemaphoreSegment(0L, null, 2);
        ProtoSlot deqSlot = new ProtoSlot(first, AtomicTrace.NONE);
        deqSegment = deqSlot;
        enqSegment = new ProtoSlot(first, AtomicTrace.NONE);
        // The count starts at 1, which is the highest value that release and trimPermits allow.
        BlockingLock permits = new BlockingLock(1, AtomicTrace.NONE);
        availablePermits = permits;
        onCancellation = new DispatchingCallback(this, 2);
    }

    /**
     * Uses a compare-and-set loop to lower the count to 1 when a racing release has pushed it
     * above 1, and leaves the count alone once it is 1 or less.
     */
    public final void trimPermits() {
        int i;
        while (true) {
            i = this.availablePermits.value;
            if (i <= 1) {
                break;
            } else if (this.availablePermits.compareAndSet(i, 1)) {
                return;
            }
        }
    }

    public final void release() {
        int previous;
        while (true) {
            previous = BlockingLock.VALUE_UPDATER.getAndIncrement(this.availablePermits);
            // For example, an old count of 1 means the permit was already free, so this release is
            // one too many. An old count of 0 means no waiter needed it. An old count of -1 means
            // one waiter is queued.
            if (previous > 0) {
                break;
            } else if (previous == 0) {
                return;
            } else {
                // A negative count means a waiter is queued; try to hand the permit to it.
                SemaphoreSegment head = (SemaphoreSegment) this.deqSegment.value;
                long index = this.deqIndex.getAndIncrement();
                // For example, with SEGMENT_SIZE 16, index 37 falls in segment id 2 at cell 5.
                long id = index / ((long) SemaphoreConstants.SEGMENT_SIZE);
                ProtoSlot segmentRef = this.deqSegment;
                SemaphoreSegmentFactory factory = SemaphoreSegmentFactory.INSTANCE;
                Object result;
                findSegment:
                while (true) {
                    result = SegmentLists.findSegment(head, id, factory);
                    if (SegmentResults.isClosed(result)) {
                        break;
                    }
                    ListSegment found = SegmentResults.segment(result);
                    // Move the dequeue pointer forward to the found segment.
                    while (true) {
                        // If deqSegment already points at or past the found segment, nothing
                        // moves. Otherwise the found segment's pointer count is raised before the
                        // swap, and the search restarts if that raise fails. If another thread
                        // wins the swap, the raise is undone. After a successful swap, the old
                        // segment's count is dropped.
                        ListSegment current = (ListSegment) segmentRef.value;
                        if (current.id >= found.id) {
                            break;
                        } else if (!found.tryIncPointers()) {
                            continue findSegment;
                        } else if (!segmentRef.compareAndSet(current, found)) {
                            if (found.decPointers()) {
                                found.remove();
                            }
                        } else if (current.decPointers()) {
                            current.remove();
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                }

                SemaphoreSegment segment = (SemaphoreSegment) SegmentResults.segment(result);
                segment.cleanPrev();
                // If findSegment returned a segment with a higher id than requested, no cell is
                // touched and the outer loop increments the count again.
                if (segment.id <= id) {
                    int cell = (int) (index % ((long) SemaphoreConstants.SEGMENT_SIZE));
                    Object state = segment.cells.getSlot(cell).getAndSet(SemaphoreConstants.PERMIT);
                    if (state == null) {
                        // The waiter has not arrived yet; spin briefly for it to take the permit.
                        int spin = 0;
                        int maxSpin = SemaphoreConstants.MAX_SPIN_CYCLES;
                        while (true) {
                            if (spin < maxSpin) {
                                if (segment.cells.getSlot(cell).value == SemaphoreConstants.TAKEN) {
                                    return;
                                }
                                spin++;
                            } else if (!segment.cells.getSlot(cell).compareAndSet(SemaphoreConstants.PERMIT, SemaphoreConstants.BROKEN)) {
                                return;
                            } else {
                                break;
                            }
                        }
                    } else if (state != SemaphoreConstants.CANCELLED) {
                        if (state instanceof ResumableContinuation) {
                            ResumableContinuation continuation = (ResumableContinuation) state;
                            UnaryFunction handler = this.onCancellation;
                            // A null token means the continuation could not be resumed, so the
                            // outer loop runs again.
                            Object token = continuation.tryResume(Unit.INSTANCE, handler);
                            if (token == null) {
                                continue;
                            } else {
                                continuation.completeResume(token);
                                return;
                            }
                        } else if (state instanceof SelectWaiter) {
                            throw null;
                        } else {
                            throw new IllegalStateException("unexpected: ".concat(state.toString()));
                        }
                    }
                }
            }
        }
        trimPermits();
        throw new IllegalStateException("The number of released permits cannot be greater than 1");
    }
}
