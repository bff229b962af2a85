/*
 * Abstraction over the default display's rotation, power state and change listener.
 */
package com.google.android.apps.userpanel.inapp.monitors;

public interface DisplayManagerWrapper {
    int getRotation2();

    boolean isScreenOn();

    void registerListener(DeviceStateMonitor deviceStateMonitor);

    void unregisterListener();
}
