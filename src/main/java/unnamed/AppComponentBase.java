/*
 * Gives components shared access to one AppMeasurementService. The accessors pass straight through
 * to the service for storage, preferences, events handler, catalog and parent. Two helpers build
 * request URLs from AppConfigConstants, reading those values on each call, so a URL always
 * reflects the values configured at that moment. The service's context goes to BaseComponent
 * during construction.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public class AppComponentBase extends BaseComponent implements ContextProvider {

    protected final AppMeasurementService service;

    /**
     * service1.context is read before the field is stored, so a null service throws
     * NullPointerException here rather than on first accessor use.
     */
    public AppComponentBase(AppMeasurementService service1) {
        super(service1.context);
        service = service1;
    }

    public final MeasurementStorage getStorage() {
        return service.getStorage();
    }

    public final AppPreferences getPrefs() {
        return service.getPrefs();
    }

    public final EventsHandler getEventsHandler() {
        return service.eventsHandler;
    }

    public final ComponentCatalog getCatalog() {
        return service.getCatalog();
    }

    public final String buildConfigUrl(AppMetadata appMetadata) {
        Uri.Builder builder = new Uri.Builder();
        String appId = appMetadata.getAppId();
        // A null or empty app id falls back to getFallbackAppId; for an app id of abc the path
        // becomes config/app/abc.
        if (TextUtils.isEmpty(appId)) {
            appId = appMetadata.getFallbackAppId();
        }
        Uri.Builder builder1 = builder.scheme((String) AppConfigConstants.configScheme.get())
                .encodedAuthority((String) AppConfigConstants.configAuthority.get()).path("config/app/".concat(String.valueOf(appId)))
                .appendQueryParameter("platform", "android");
        getConfig().getSdkVersion();
        builder1.appendQueryParameter("gmp_version", String.valueOf(104015L))
                .appendQueryParameter("runtime_version", "0");
        // The URL is built from builder rather than builder1, which still works because
        // Uri.Builder's methods return the same builder, so it already holds the scheme,
        // authority, path and all three query parameters.
        return builder.build().toString();
    }

    // Prefixes the service URL's authority with the host's stored prefix, if any.
    public final String buildUrlForHost(String host) {
        // With a stored prefix p and a service authority a.b, the resulting authority is p.a.b; a
        // null or empty prefix returns the configured URL unchanged.
        String h = getPrefs().getAuthorityPrefix(host);
        if (!TextUtils.isEmpty(h)) {
            Uri uri = Uri.parse((String) AppConfigConstants.serviceUrl.get());
            Uri.Builder builder = uri.buildUpon();
            builder.authority(h + "." + uri.getAuthority());
            return builder.build().toString();
        } else {
            return (String) AppConfigConstants.serviceUrl.get();
        }
    }

    public final AppComponentBase getParent() {
        return service.parent;
    }
}
