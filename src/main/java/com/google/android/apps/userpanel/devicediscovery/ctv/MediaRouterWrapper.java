/*
 * Lazily obtains a DiscoveryController for the stored Context on the first getMediaRouter call and
 * returns that same instance afterward.
 */
package com.google.android.apps.userpanel.devicediscovery.ctv;

import android.content.Context;

import unnamed.DiscoveryController;

public class MediaRouterWrapper {
    private final Context context;
    /**
     * Null until the first getMediaRouter call.
     */
    private DiscoveryController mediaRouter;

    public MediaRouterWrapper(Context context) {
        this.context = context;
    }

    public final DiscoveryController getMediaRouter() {
        if (this.mediaRouter == null) {
            this.mediaRouter = DiscoveryController.getInstance(this.context);
        }
        return this.mediaRouter;
    }
}
