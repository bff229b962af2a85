package com.google.android.apps.userpanel.inapp.capture;

/**
 * ScreenshotGrabberManager provides a simple screenshot API.
 */
public interface ScreenshotGrabberManager {

}
