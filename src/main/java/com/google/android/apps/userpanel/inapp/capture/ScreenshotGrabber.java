package com.google.android.apps.userpanel.inapp.capture;

/**
 * Screenshot grabber is the interface for taking screenshots.
 */
public interface ScreenshotGrabber {

}
