package com.google.android.apps.userpanel.inapp.capture;

/**
 * Model object representing a screenshot result.
 */
public abstract class CapturedScreenshot {

}
