/*
 * Declares the injection entry point that takes a DebugActivity.
 */
package com.google.android.apps.userpanel.activities;

public interface DebugActivity_GeneratedInjector {
    public abstract void inject(DebugActivity baseInjectedActivity);
}
