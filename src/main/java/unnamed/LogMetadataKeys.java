/*
 * TAG reuses LogSource.TAG, and the private constructor keeps this a holder of constants only.
 */
package unnamed;

/** Another name for the log metadata keys of {@link LogSource}. */
public final class LogMetadataKeys {
  public static final String TAG = LogSource.TAG;

  private LogMetadataKeys() {}
}
