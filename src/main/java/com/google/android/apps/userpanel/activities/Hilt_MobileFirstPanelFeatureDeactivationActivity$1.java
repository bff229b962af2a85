/*
 * Context-available callback that injects the feature deactivation activity's members through the
 * activity's component, guarded so injection happens only once per instance.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Context;

import unnamed.ContextAvailableListener;

class Hilt_MobileFirstPanelFeatureDeactivationActivity$1 implements ContextAvailableListener {
    final Hilt_MobileFirstPanelFeatureDeactivationActivity activity;

    public Hilt_MobileFirstPanelFeatureDeactivationActivity$1(Hilt_MobileFirstPanelFeatureDeactivationActivity activity) {
        this.activity = activity;
    }

    @Override  // unnamed.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The flag is flipped before inject runs, so a second callback on the same activity does
        // nothing.
        if(!activity.injected) {
            activity.injected = true;
            ((MobileFirstPanelFeatureDeactivationActivity_GeneratedInjector)activity.generatedComponent()).inject(((MobileFirstPanelFeatureDeactivationActivity)activity));
        }
    }
}
