/*
 * Implemented by the Hilt component; Hilt_InAppProcessApiService casts to it to inject the
 * service's fields.
 */
package com.google.android.apps.userpanel.ipc;

public interface InAppProcessApiService_GeneratedInjector {
    void injectInAppProcessApiService(InAppProcessApiService inAppProcessApiService);
}
