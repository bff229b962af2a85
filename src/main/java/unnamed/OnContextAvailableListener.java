/*
 * Single-method callback interface that gets the Context once it is available.
 */
package unnamed;

import android.content.Context;

/** Told once an activity has its context, before its onCreate goes on (androidx OnContextAvailableListener). */
public interface OnContextAvailableListener {
  void onContextAvailable(Context context);
}
