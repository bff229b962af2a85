package com.google.android.apps.userpanel.inapp.accessibility;

/** Debug aid for accessibility events; release builds bind none. */
public class AccessibilityDebugHelper {}
