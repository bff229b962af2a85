/*
 * Sends the two requests of the express integrity service over a binder. Each public method packs
 * the argument bundle and the callback binder into a parcel and makes a one-way transaction.
 * Results therefore come back only through the callback, never as a return value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The calling side of the express integrity service. Each call is one-way: it sends the argument
 * bundle and the callback binder, and the service answers through the callback.
 */
public class ExpressIntegrityServiceProxy extends BinderProxy {
    static final String DESCRIPTOR = "com.google.android.play.core.integrity.protocol.IExpressIntegrityService";
    /** This client's transaction numbers. */
    static final int WARM_UP = 1;
    static final int REQUEST_TOKEN = 2;

    public ExpressIntegrityServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public void warmUp(Bundle args, IntegrityCallbackBase callback) throws RemoteException {
        send(WARM_UP, args, callback);
    }

    public void requestToken(Bundle args, IntegrityCallbackBase callback) throws RemoteException {
        send(REQUEST_TOKEN, args, callback);
    }

    /**
     * Writes the bundle first and the callback second, and the receiving side must read them in
     * that order. No reply parcel is passed, because FLAG_ONEWAY makes transact return without
     * waiting.
     */
    private void send(int code, Bundle args, IntegrityCallbackBase callback) throws RemoteException {
        Parcel data = obtainParcel();
        try {
            data.writeBundle(args);
            data.writeStrongBinder(callback);
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Runs in finally, so the parcel is recycled even when transact throws
            // RemoteException.
            data.recycle();
        }
    }
}
