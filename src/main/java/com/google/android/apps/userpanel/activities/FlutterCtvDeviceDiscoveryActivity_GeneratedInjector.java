/*
 * Declares the injection entry point that takes a FlutterCtvDeviceDiscoveryActivity.
 */
package com.google.android.apps.userpanel.activities;

public interface FlutterCtvDeviceDiscoveryActivity_GeneratedInjector {
    public abstract void inject(FlutterCtvDeviceDiscoveryActivity baseInjectedActivity);
}
