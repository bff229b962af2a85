/*
 * Binder proxy that sends a Bundle as transaction 1 to the remote interface named in the
 * constructor. It returns the Bundle read from the reply and recycles the reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends BinderProxy implements IInterface {

    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    public final Bundle getInstallReferrer(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, bundle);

        Parcel reply = transact(1, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }
}
