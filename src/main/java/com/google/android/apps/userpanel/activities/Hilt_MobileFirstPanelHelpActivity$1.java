/*
 * Context-available callback that injects the help activity's members through its component,
 * calling injectMobileFirstPanelHelpActivity only the first time.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Context;

import unnamed.ContextAvailableListener;

class Hilt_MobileFirstPanelHelpActivity$1 implements ContextAvailableListener {
    final Hilt_MobileFirstPanelHelpActivity activity;

    public Hilt_MobileFirstPanelHelpActivity$1(Hilt_MobileFirstPanelHelpActivity activity) {
        this.activity = activity;
    }

    @Override  // unnamed.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Setting injected first makes any later callback on this activity skip injection.
        if(!activity.injected) {
            activity.injected = true;
            ((MobileFirstPanelHelpActivity_GeneratedInjector)activity.generatedComponent()).injectMobileFirstPanelHelpActivity(((MobileFirstPanelHelpActivity)activity));
        }
    }
}
