/*
 * Holds an enabled flag fixed at construction, false unless given true; the Callback3 constructor
 * runs its callback at once. isMainThread compares the caller's Looper with the main Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadGuard {

    public final boolean enabled;

    public MainThreadGuard() {
        this.enabled = false;
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null here, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public MainThreadGuard(boolean enabled) {
        this.enabled = enabled;
    }

    public MainThreadGuard(Callback3 callback) {
        callback.run();
        this.enabled = false;
    }
}
