/*
 * Declares a public class that holds no state and defines no behavior.
 */
package com.google.android.apps.userpanel.inapp.capture;

public class CaptureDisplayManagerWrapper {

}
