/*
 * Receives events and, depending on kind, either logs them as _err events through an EventHelper
 * or hands them to an AppMeasurementService's scheduler. kind fixes target's type: 0 needs an
 * AppMeasurementService and any other value an EventHelper, and a mismatch fails the cast.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventListener implements EventSink {

    private final int kind;
    public final Object target;

    public EventListener(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle bundle) {
        if (kind != 0) {
            // For a non-zero kind, a known appId logs _err for that app; a null or empty one logs
            // _err under auto.
            if (!TextUtils.isEmpty(appId)) {
                ((EventHelper) target).logEventForApp("_err", bundle, appId);
            } else {
                ((EventHelper) target).logEvent("auto", "_err", bundle);
            }
        } else if (TextUtils.isEmpty(appId)) {
            // With kind 0 and no appId, nothing is scheduled; the name is only logged as an error,
            // and only if the service has a context.
            ContextWrapper2 context = ((AppMeasurementService) target).context;
            if (context != null) {
                context.getLogger().error.log("AppId not known when logging event", name);
            }
        } else {
            ((AppMeasurementService) target).getScheduler()
                    .execute(new WorkerRunnable(this, appId, name, bundle, 12));
        }
    }
}
