/*
 * Forwards each network response, with all five arguments unchanged, to the service's
 * handleResponse. The outcome is the same whatever kind value the callback was created with.
 */
package unnamed;

import java.util.Map;

public final class UploadCallback implements ResponseCallback {
    
    private final int kind;
    final AppMeasurementService service;

    public UploadCallback(AppMeasurementService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    public UploadCallback(AppMeasurementService appMeasurementService, int i, byte[] abyte0) {
        this.kind = i;
        service = appMeasurementService;
    }

    @Override
    public final void onResponse(String s, int i, Throwable throwable, byte[] abyte0, Map map) {
        if (kind != 0) {
            service.handleResponse(s, i, throwable, abyte0, map);
        } else {
            service.handleResponse(s, i, throwable, abyte0, map);
        }
    }
}
