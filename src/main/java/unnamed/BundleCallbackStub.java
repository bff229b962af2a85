/*
 * Receives incoming binder calls for the bundle callback interface. For transaction code 1 it
 * unmarshals a Bundle and hands it to onBundle, which subclasses implement.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub
        extends BinderStub
        implements BundleCallback {

    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            // Unknown codes return false to report the transaction as not handled; code 1 writes
            // nothing into the reply parcel.
            default:
                return false;

            case 1:
                android.os.Bundle bundle = (Bundle)
                        ParcelUtils.createTypedObject(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onBundle(bundle);
                break;
        }
        return true;
    }
}
