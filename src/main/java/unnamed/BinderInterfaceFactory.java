/*
 * One method that maps a binder to the caller-side object for it.
 */
package unnamed;

import android.os.IBinder;

/** Turns a service's binder into the interface its callers use (the in-process object or a proxy). */
public interface BinderInterfaceFactory {
    Object asInterface(IBinder binder);
}
