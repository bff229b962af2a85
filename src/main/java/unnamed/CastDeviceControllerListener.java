/*
 * Declares the callbacks that a Cast device controller connection reports to the app. They cover
 * application connect and disconnect, volume, mute, standby and inactive state, device and
 * application status, namespaced messages, raw data, request outcomes and connection close.
 * CastDeviceControllerListenerStub decodes incoming binder transactions into these calls.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.DeviceStatus;

public interface CastDeviceControllerListener extends IInterface {
    void onApplicationConnected(ApplicationMetadata metadata, String id, String text, boolean flag);

    void onApplicationDisconnected(int code);

    void onVolumeChanged(int code);

    void onMuteChanged(int code);

    void onApplicationStatusChanged(ApplicationStatus status);

    void onInactiveStateChanged(int code);

    void onStandbyStateChanged(int code);

    void onDeviceStatusChanged(DeviceStatus status);

    void onConnected(int code);

    void onFailed(int code);

    void onMessageReceived(String namespace, String message);

    /**
     * Request callbacks carry the long id of the request they answer, so the implementer can match
     * them to requests it issued.
     */
    void onRequestStatus(long requestId);

    void onRequestResponse(long requestId, int code);

    void onConnectionClosed();

    void onDataReceived(byte[] data);
}
