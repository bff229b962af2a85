package com.google.android.apps.userpanel.inapp.capture;

import com.google.android.apps.userpanel.inapp.monitors.DeviceStateMonitor;
import com.google.android.apps.userpanel.ipc.InAppActivationService;

/**
 * CaptureServiceManager is the main interface for the feature which captures
 * the screen contents.
 */
public interface CaptureServiceManager extends InAppActivationService, DeviceStateMonitor.Listener {
}
