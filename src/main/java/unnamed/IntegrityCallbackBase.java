/*
 * Receives the integrity service's replies as binder transactions, unpacks each reply bundle, and
 * routes it by transaction code to the warm-up handler or the token handler.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder the integrity service answers through. The reply of a call also ends that call on
 * the manager's connector; subclasses then settle the task from the reply bundle.
 */
abstract class IntegrityCallbackBase extends Binder {
    static final String DESCRIPTOR = "com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback";

    private final IntegrityServiceManager owner;
    final AuthActivity completer;

    IntegrityCallbackBase(IntegrityServiceManager integrityServiceManager, AuthActivity authActivity) {
        this.owner = integrityServiceManager;
        this.completer = authActivity;
    }

    /**
     * The base version only closes the call on the connector; an override that skips super leaves
     * the call in the open map, where a later disconnect would still try to fail it.
     */
    public void onResult(Bundle bundle) {
        this.owner.connector.finish(this.completer);
    }

    public void onWarmUpResult(Bundle bundle) {
        this.owner.connector.finish(this.completer);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes fall to Binder's default handling, which answers the framework's own
        // transactions and otherwise reports the code as unhandled.
        if (code != ExpressIntegrityServiceProxy.WARM_UP && code != ExpressIntegrityServiceProxy.REQUEST_TOKEN) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the parcel was written for another interface, before
        // anything is read.
        data.enforceInterface(DESCRIPTOR);
        Bundle bundle = data.readBundle(getClass().getClassLoader());
        if (code == ExpressIntegrityServiceProxy.WARM_UP) {
            onWarmUpResult(bundle);
        } else {
            onResult(bundle);
        }
        // Returning true tells the binder layer that this transaction was handled.
        return true;
    }
}
