/*
 * Dagger injector contract with one method that fills in the members of a
 * MobileFirstPanelFeatureDeactivationActivity.
 */
package com.google.android.apps.userpanel.activities;

public interface MobileFirstPanelFeatureDeactivationActivity_GeneratedInjector {
    void inject(MobileFirstPanelFeatureDeactivationActivity activity);
}
