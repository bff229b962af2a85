/*
 * Holds the metadata key strings; KEY is defined as TAG, so the two can never differ.
 */
package unnamed;

/** Metadata keys a log statement may carry. */
public final class LogSource {
  /** The log tag (called KEY by some callers). */
  public static final String TAG = "tag";
  public static final String KEY = TAG;

  private LogSource() {}
}
