/*
 * Receives binder transactions on the Cast device controller listener descriptor and turns each
 * one into a call on the CastDeviceControllerListener methods. The subclass supplies those
 * methods. onTransact picks a case by transaction code and reads the arguments from the parcel in
 * the order the sender wrote them. It then checks that nothing is left unread and invokes the
 * matching callback on the binder thread.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.DeviceStatus;

public abstract class CastDeviceControllerListenerStub extends BinderStub implements CastDeviceControllerListener {

    /**
     * The descriptor must match the remote interface name, or the binder layer will not route its
     * calls here.
     */
    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    /**
     * Transaction codes 1 to 15 each map to one callback, and the code-to-method pairing is not in
     * interface order (for example, 1 is onConnected and 9 is onVolumeChanged). Every case returns
     * true once handled. Within a case, reads must follow the sender's write order, because a
     * Parcel is read sequentially and a skipped or reordered read shifts every later value.
     */
    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 1: {
                int status_code = data.readInt();
                // Called after the last read of each case so that a sender writing more fields
                // than expected fails here instead of being silently accepted.
                ParcelUtils.enforceNoDataAvail(data);
                this.onConnected(status_code);
                return true;
            }
            case 2: {
                // Typed objects are read through the Parcelable CREATOR, so the returned value may
                // be null when the sender wrote a null marker.
                ApplicationMetadata metadata = (ApplicationMetadata)ParcelUtils.readTypedObject(data, ApplicationMetadata.CREATOR);
                String id = data.readString();
                String text = data.readString();
                boolean flag = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                this.onApplicationConnected(metadata, id, text, flag);
                return true;
            }
            case 3: {
                int status_code = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.onApplicationDisconnected(status_code);
                return true;
            }
            case 4: {
                // The string, double and boolean are consumed only to advance past them in the
                // parcel; none reaches onConnectionClosed, which takes no arguments.
                data.readString();
                data.readDouble();
                ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                this.onConnectionClosed();
                return true;
            }
            case 5: {
                String namespace = data.readString();
                String message = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                this.onMessageReceived(namespace, message);
                return true;
            }
            case 6: {
                // The leading string is read and dropped, and only the byte array is passed on.
                data.readString();
                byte[] bytes = data.createByteArray();
                ParcelUtils.enforceNoDataAvail(data);
                this.onDataReceived(bytes);
                return true;
            }
            case 7: {
                int status_code = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.onMuteChanged(status_code);
                return true;
            }
            case 8: {
                int status_code = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.onInactiveStateChanged(status_code);
                return true;
            }
            case 9: {
                int status_code = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.onVolumeChanged(status_code);
                return true;
            }
            case 10: {
                // Codes 10 and 11 both start with a string that is read and discarded before the
                // request id.
                data.readString();
                long request_id = data.readLong();
                int status_code = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.onRequestResponse(request_id, status_code);
                return true;
            }
            case 11: {
                data.readString();
                long request_id = data.readLong();
                ParcelUtils.enforceNoDataAvail(data);
                this.onRequestStatus(request_id);
                return true;
            }
            case 12: {
                ApplicationStatus status = (ApplicationStatus)ParcelUtils.readTypedObject(data, ApplicationStatus.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.onApplicationStatusChanged(status);
                return true;
            }
            case 13: {
                DeviceStatus status = (DeviceStatus)ParcelUtils.readTypedObject(data, DeviceStatus.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.onDeviceStatusChanged(status);
                return true;
            }
            case 14: {
                int status_code = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.onStandbyStateChanged(status_code);
                return true;
            }
            case 15: {
                int status_code = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.onFailed(status_code);
                return true;
            }
        }
        // Unknown codes return false so the binder base class can treat the transaction as
        // unhandled.
        return false;
    }
}
