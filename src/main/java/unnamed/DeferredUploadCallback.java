/*
 * Carries the arguments of one pending upload so that a network response can be routed back to
 * AppMeasurementService. The constructor used decides which field holds the string: the
 * UploadRequest constructor puts it in value, and the List constructor puts it in payload.
 * onResponse chooses a handler from kind and casts both fields back, so kind has to match the
 * constructor used.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class DeferredUploadCallback implements ResponseCallback {
    
    private final int kind;
    final Object value;
    final Object payload;
    final AppMeasurementService service;

    public DeferredUploadCallback(AppMeasurementService service, String s, UploadRequest uploadRequest, int kind) {
        this.kind = kind;
        value = s;
        payload = uploadRequest;
        this.service = service;
    }

    public DeferredUploadCallback(AppMeasurementService service, String s, List list, int kind) {
        this.kind = kind;
        payload = s;
        value = list;
        this.service = service;
    }

    @Override
    public final void onResponse(String s, int i, Throwable throwable, byte[] abyte0, Map map) {
        // Kinds 0 and 1 cast payload to String and value to List for handleBatchResponse, passing
        // true first. Every other kind casts value to String and payload to UploadRequest for
        // handleUploadResponse, and those casts throw ClassCastException on the other layout.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    Object payload = this.payload;
                    Object value = this.value;
                    service.handleUploadResponse((String)value,  i, throwable, abyte0, (UploadRequest)payload);
                    return;
                }
                Object payload = this.payload;
                Object value = this.value;
                service.handleUploadResponse((String)value,  i, throwable, abyte0, (UploadRequest)payload);
                return;
            }
            Object value = this.value;
            Object payload = this.payload;
            service.handleBatchResponse(true, i, throwable, abyte0,  (String)payload, (List)value);
            return;
        } else {
            Object value = this.value;
            Object payload = this.payload;
            service.handleBatchResponse(true, i, throwable, abyte0, (String)payload, (List)value);
            return;
        }
    }
}
