/*
 * COMPONENT is bound to the constant LogSource.TAG, so both always hold the same key.
 */
package unnamed;

/** Another name for the log metadata keys of {@link LogSource}. */
public final class LogKeys {
  public static final String COMPONENT = LogSource.TAG;

  private LogKeys() {}
}
