/*
 * Represents one node of the semaphore's waiter list, holding SEGMENT_SIZE cells into which
 * release and cancellation write marker objects.
 */
package unnamed;

final class SemaphoreSegment extends ListSegment {
    public final UrlAllowlist cells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int initialPointers) {
        super(id, prev, initialPointers);
        cells = new UrlAllowlist(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int segmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void cancelCell(int i) {
        // release treats a CANCELLED cell as holding no waiter and retries; onSlotCleaned is the
        // base ListSegment hook for a cleared cell.
        this.cells.getSlot(i).setValue(SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
