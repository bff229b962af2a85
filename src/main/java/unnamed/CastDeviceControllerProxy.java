/*
 * Client-side proxy that turns each device-controller call into a binder transaction. Every method
 * obtains a data parcel from the base class, writes its arguments in a fixed order, and sends the
 * parcel under its own transaction code. All methods return void, so no reply is read back here.
 * The remote end must read the arguments in exactly the order they are written.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.cast.LaunchOptions;

public final class CastDeviceControllerProxy extends BinderProxy
                       implements IInterface {
    public CastDeviceControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void requestDeviceStatus() {
        super.transact(17, super.obtainData());
    }

    public final void startSession() {
        transact(1, obtainData());
    }

    /**
     * Writes the two strings and then the typed options object, and sends them as transaction 14;
     * swapping any two writes would shift every value the remote reads.
     */
    public final void joinApplication(String s, String s1, JoinOptions joinOptions) {
        Parcel parcel = super.obtainData();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelUtils.writeTypedObject(parcel, joinOptions);
        transact(14, parcel);
    }

    public final void launchApplication(String s, LaunchOptions launchOptions) {
        Parcel parcel = super.obtainData();
        parcel.writeString(s);
        ParcelUtils.writeTypedObject(parcel, launchOptions);
        transact(13, parcel);
    }

    public final void stopApplication() {
        transact(4, obtainData());
    }

    /**
     * Writes the listener as a strong interface reference, so the remote side can call back into
     * this process through it.
     */
    public final void setListener(
            CastDeviceControllerListener listener) {
        Parcel parcel = super.obtainData();
        ParcelUtils.writeStrongInterface(parcel, listener);
        transact(18, parcel);
    }

    public final void unregisterNamespace(String s) {
        Parcel parcel = super.obtainData();
        parcel.writeString(s);
        transact(11, parcel);
    }

    /**
     * Writes two strings and then a full 64-bit long, and sends them as transaction 9.
     */
    public final void sendMessage(String s, String s1, long l) {
        Parcel parcel = super.obtainData();
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeLong(l);
        transact(9, parcel);
    }

    public final void removeChannel(String s) {
        Parcel parcel = super.obtainData();
        parcel.writeString(s);
        transact(5, parcel);
    }

    public final void requestStatus() {
        transact(19, obtainData());
    }

    public final void leaveChannel(String s) {
        Parcel parcel = super.obtainData();
        parcel.writeString(s);
        transact(12, parcel);
    }
}
