package com.google.android.apps.userpanel.inapp.capture;

/**
 * Marker interface for something that is a capturable screen.
 */
interface CapturableScreen {

}
