/*
 * Produces some value from an Android Context.
 */
package unnamed;

import android.content.Context;

/** Loads a value for a context. */
public interface ContextLoader {
  Object load(Context context);
}
