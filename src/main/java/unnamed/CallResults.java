package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps the Play-services calls that have not finished yet, so their results are not lost. */
public final class CallResults {
  private static final Set<HelpLaunchCall> pending = Collections.newSetFromMap(new WeakHashMap<>());

  private CallResults() {}

  public static synchronized void track(HelpLaunchCall call) {
    if (!call.done) {
      pending.add(call);
    }
  }
}
