/*
 * Implements DisplayManagerWrapper on the platform DisplayManager, always querying the default
 * display. registerListener stores the monitor in the nested DisplayManagerListenerImpl before
 * registering it, and that listener forwards default-display changes to the monitor's updateScreen
 * and notifyListeners. unregisterListener only detaches it from DisplayManager.
 */
package com.google.android.apps.userpanel.inapp.monitors;

import android.hardware.display.DisplayManager;
import android.view.Display;

public class DisplayManagerWrapperImpl implements DisplayManagerWrapper {
    private final DisplayManagerListenerImpl displayListener;
    private final DisplayManager mDisplayManager;

    public DisplayManagerWrapperImpl(DisplayManagerListenerImpl displayListener, DisplayManager displayManager) {
        this.mDisplayManager = displayManager;
        this.displayListener = displayListener;
    }

    private final Display getDefaultDisplay() {
        return this.mDisplayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    @Override
    public final int getRotation2() {
        // Passes Display.getRotation through unchanged, so DeviceStateMonitor sees the Surface
        // rotation constants 0 to 3.
        return getDefaultDisplay().getRotation();
    }

    @Override
    public final void registerListener(DeviceStateMonitor monitor) {
        this.displayListener.monitor = monitor;
        // A null handler makes DisplayManager deliver callbacks on the calling thread's looper.
        this.mDisplayManager.registerDisplayListener(this.displayListener, null);
    }

    @Override
    public final void unregisterListener() {
        this.mDisplayManager.unregisterDisplayListener(this.displayListener);
    }

    @Override
    public final boolean isScreenOn() {
        int state = getDefaultDisplay().getState();
        // States 0 (unknown) and 1 (off) count as off; any other state, including doze, counts as
        // on.
        if (state == 1 || state == 0) {
            return false;
        }
        return true;
    }

    public static class DisplayManagerListenerImpl implements DisplayManager.DisplayListener {
        /**
         * Set by registerListener; while it is null, display changes are ignored.
         */
        public DeviceStateMonitor monitor;

        @Override
        public final void onDisplayAdded(int displayId) {}

        @Override
        public final void onDisplayChanged(int displayId) {
            DeviceStateMonitor monitor = this.monitor;
            // Only changes of the default display are reported.
            if (monitor != null && displayId == 0) {
                monitor.notifyListeners(monitor.updateScreen());
            }
        }

        @Override
        public final void onDisplayRemoved(int displayId) {}
    }
}
