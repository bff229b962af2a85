/*
 * Forwards the name to android.os.Trace.beginSection; sections nest and must end on the thread
 * that began them.
 */
package unnamed;

import android.os.Trace;

/** Opens a systrace section; callers close it with Trace.endSection(). */
public final class TraceUtil {
  private TraceUtil() {}

  public static void beginSection(String sectionName) {
    Trace.beginSection(sectionName);
  }
}
