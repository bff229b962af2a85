/*
 * Context-available callback that injects the about activity's members through the activity's
 * component, at most once for each activity instance.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Context;

import unnamed.ContextAvailableListener;

class Hilt_MobileFirstPanelAboutActivity$1 implements ContextAvailableListener {
    final Hilt_MobileFirstPanelAboutActivity activity;

    public Hilt_MobileFirstPanelAboutActivity$1(Hilt_MobileFirstPanelAboutActivity activity) {
        this.activity = activity;
    }

    @Override  // unnamed.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The shared injected flag is set before injecting, so a repeated callback skips a second
        // inject.
        if(!activity.injected) {
            activity.injected = true;
            ((MobileFirstPanelAboutActivity_GeneratedInjector)activity.generatedComponent()).inject(((MobileFirstPanelAboutActivity)activity));
        }
    }
}
