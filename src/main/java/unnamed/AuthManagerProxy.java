/*
 * Client-side binder proxy for a remote auth service named by the interface descriptor given to
 * BinderProxy. Each method takes a request parcel from obtainParcel, writes its arguments in a
 * fixed order, and sends it with its own transaction code. It then reads a Bundle back from the
 * reply and recycles the reply before returning.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AuthManagerProxy extends BinderProxy implements IInterface {
    public AuthManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.auth.IAuthManagerService");
    }

    public final Bundle callAuthService(String str, Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelUtils.writeParcelable(obtainParcel, bundle);

        // The transaction code and the order of writes (string, then bundle) form the call's wire
        // layout, so both must stay in step with the remote side.
        Parcel reply = transact(2, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    public final Bundle callWithBundle(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, bundle);

        Parcel reply = transact(6, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    public final Bundle getAccountToken(Account account, String str, Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        // Account goes first, then the string, then the bundle; reordering these changes what the
        // service reads for transaction 5.
        ParcelUtils.writeParcelable(obtainParcel, account);
        obtainParcel.writeString(str);
        ParcelUtils.writeParcelable(obtainParcel, bundle);

        Parcel reply = transact(5, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    public final Bundle getPackageInfo(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);

        // Only the string is sent here, yet the reply is still read as a Bundle.
        Parcel reply = transact(8, obtainParcel);
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
