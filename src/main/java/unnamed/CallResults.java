/*
 * A static set that keeps strong references to unfinished calls.
 */
package unnamed;

import java.util.Set;
import java.util.HashSet;

/** Keeps the Play-services calls that have not finished yet, so their results are not lost. */
public final class CallResults {
  private static final Set<HelpLaunchCall> pending = new HashSet<>();

  private CallResults() {}

  public static synchronized void track(HelpLaunchCall call) {
    // Each call prunes finished calls first, so the set holds only unfinished ones.
    pending.removeIf(c -> c.done);
    if (!call.done) {
      pending.add(call);
    }
  }
}
