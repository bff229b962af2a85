package com.google.android.apps.userpanel.inapp.capture;

/**
 * Wrapper around Android's Display class.
 */
public class DisplayWrapper {

}
