/*
 * Holds one compile-time tag string that callers inline; nothing else lives here.
 */
package unnamed;

/** Log tags of the OneGoogle owner loading. */
public final class LogTags {
  public static final String TAG = "OneGoogle";

  private LogTags() {}
}
