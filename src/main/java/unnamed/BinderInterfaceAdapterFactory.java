/*
 * Turns a raw IBinder into a typed service proxy, picking the app-update or express-integrity
 * interface from the kind given at construction. For either kind it first asks the binder for a
 * same-process interface under that descriptor and reuses it when it is already the matching proxy
 * type; otherwise it wraps the binder in a new proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceAdapterFactory implements BinderInterfaceFactory {
    /**
     * Any nonzero value selects the app-update proxy; zero selects the express-integrity proxy.
     */
    private final int serviceKind;

    public BinderInterfaceAdapterFactory(int i) {
        this.serviceKind = i;
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        if (this.serviceKind != 0) {
            BinderProxy binderProxy = null;
            // A null binder yields null rather than a proxy.
            if (iBinder != null) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
                // A local interface of any other type is ignored, and the binder is wrapped
                // instead.
                if (queryLocalInterface instanceof AppUpdateServiceProxy) {
                    binderProxy = (AppUpdateServiceProxy) queryLocalInterface;
                } else {
                    binderProxy = new AppUpdateServiceProxy(iBinder);
                }
            }
            return binderProxy;
        }
        BinderProxy binderProxy2 = null;
        if (iBinder != null) {
            IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
            if (queryLocalInterface2 instanceof ExpressIntegrityServiceProxy) {
                binderProxy2 = (ExpressIntegrityServiceProxy) queryLocalInterface2;
            } else {
                binderProxy2 = new ExpressIntegrityServiceProxy(iBinder);
            }
        }
        return binderProxy2;
    }
}
