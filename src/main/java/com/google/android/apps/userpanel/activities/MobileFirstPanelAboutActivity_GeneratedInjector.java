/*
 * Dagger injector contract with one method that fills in the members of a
 * MobileFirstPanelAboutActivity.
 */
package com.google.android.apps.userpanel.activities;

public interface MobileFirstPanelAboutActivity_GeneratedInjector {
    void inject(MobileFirstPanelAboutActivity activity);
}
