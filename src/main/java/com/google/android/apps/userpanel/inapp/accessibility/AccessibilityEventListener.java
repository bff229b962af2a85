package com.google.android.apps.userpanel.inapp.accessibility;

/** A task of the in-app process that is fed accessibility events (CaptureService is one). */
public interface AccessibilityEventListener {}
