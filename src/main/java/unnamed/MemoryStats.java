package unnamed;

/** Immutable snapshot of current JVM memory statistics */
public class MemoryStats {

  private static final Runtime runtime = Runtime.getRuntime();

  /** Total allocated Dalvik heap at time of snapshot in bytes */
  public final long heapAllocatedBytes;

  /** Current total size of the Dalvik heap at time of snapshot in bytes */
  public final long heapSizeBytes;

  /** Maximum supported size of the Dalvik heap at time of snapshot in bytes */
  public final long maxHeapSizeBytes;

  public MemoryStats(long heapAllocatedBytes, long heapSizeBytes, long maxHeapSizeBytes) {
    this.heapAllocatedBytes = heapAllocatedBytes;
    this.heapSizeBytes = heapSizeBytes;
    this.maxHeapSizeBytes = maxHeapSizeBytes;
  }

  /**
   * Takes a snapshot of the current memory statistics and returns it
   *
   * @return snapshot of memory statistics at time of call
   */
  public static MemoryStats snapshot() {
    long dvkHeapSize = runtime.totalMemory();
    // Maximum heap is the limit the runtime may grow to, not the current size.
    long maxDvkHeapSize = runtime.maxMemory();
    long dvkHeapFree = runtime.freeMemory();
    // Allocated is total minus free; for example a 64 MB heap with 16 MB free gives 48 MB
    // allocated.
    long dvkHeapAllocated = dvkHeapSize - dvkHeapFree;
    return new MemoryStats(dvkHeapAllocated, dvkHeapSize, maxDvkHeapSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("dalvikHeapAllocatedB: ");
    sb.append(heapAllocatedBytes);
    sb.append(", dalvikHeapSizeB: ");
    sb.append(heapSizeBytes);
    sb.append(", dalvikMaxHeapSizeB: ");
    sb.append(maxHeapSizeBytes);
    return sb.toString();
  }
}
