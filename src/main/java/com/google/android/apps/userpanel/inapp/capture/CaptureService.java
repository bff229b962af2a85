package com.google.android.apps.userpanel.inapp.capture;

import com.google.android.apps.userpanel.inapp.accessibility.AccessibilityEventListener;

/**
 * CaptureService is a capture task that requires access to accessibility
 * events.
 */
public interface CaptureService extends AccessibilityEventListener {
}
