/*
 * Holds the context its receivers register with; the context is set once and never replaced.
 */
package unnamed;

import android.content.Context;

/** Owns ReceiverBindings; its context is the one their receivers are registered with. */
class ReceiverHost {
    final Context context;

    ReceiverHost(Context context) {
        this.context = context;
    }
}
