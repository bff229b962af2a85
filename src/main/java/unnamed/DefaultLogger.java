/*
 * Writes one log line at the given priority and tag. When a cause is given, its stack trace is
 * appended after a newline.
 */
package unnamed;

/** The process's default logging backend: android.util.Log. */
public final class DefaultLogger {
  DefaultLogger() {}

  public void log(int priority, String tag, String message, Throwable cause) {
    android.util.Log.println(priority, tag, cause == null ? message : message + "\n" + android.util.Log.getStackTraceString(cause));
  }
}
