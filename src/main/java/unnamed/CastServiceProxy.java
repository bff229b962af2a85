/*
 * Client-side proxy for the remote Cast service interface. Each method fills a parcel from
 * obtainData with a strong binder reference to a BundleCallback, then a string array of channel
 * names, and sends it with a fixed transaction code. The service reports back through the
 * callback.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CastServiceProxy extends BinderProxy implements IInterface {
    public CastServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastService");
    }

    /**
     * Uses code 5. The add and set calls below use 7 and 6, so these numbers must stay in step
     * with the service side.
     */
    public final void removeMessageChannels(BundleCallback callback, String[] names) {
        Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, callback);
        data.writeStringArray(names);
        this.transact(5, data);
    }

    public final void addMessageChannels(BundleCallback callback, String[] names) {
        Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, callback);
        data.writeStringArray(names);
        this.transact(7, data);
    }

    public final void setMessageChannels(BundleCallback callback, String[] names) {
        Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, callback);
        data.writeStringArray(names);
        this.transact(6, data);
    }
}
