/*
 * Declares one setup call that takes a context; ExecutorFactory implements it.
 */
package unnamed;

import android.content.Context;

/** Readies the experiment flags of the notification library before one is read. */
public interface ExperimentsHelper {
  void initialize(Context context);
}
