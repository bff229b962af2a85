/*
 * Stores and reads the user's consent to query all installed packages, in the preferences injected
 * with the MeteringStatsPrefs qualifier. Granting writes a flag that is never cleared here.
 */
package com.google.android.apps.userpanel.managers;

import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import unnamed.MobileFeature;
import unnamed.ComponentScope;

/** Enables us to load the settings for QUERY_ALL_PACKAGES consent from preferences */
@ComponentScope
public class MeteringStatsManager {
    private final SharedPreferences prefs;
    private final MobileFeatureManager featureManager;

    public MeteringStatsManager(
            @Annotations.MeteringStatsPrefs SharedPreferences prefs,
            MobileFeatureManager featureManager) {
        this.prefs = prefs;
        this.featureManager = featureManager;
    }

    public final void grantQueryAllPackagesConsent() {
        prefs.edit().putBoolean("consent_granted_to_query_all_packages", true).apply();
    }

    public final boolean hasQueryAllPackagesConsent() {
        // Consent is required only when the QUERY_ALL_PACKAGES_CONSENT feature is on and the
        // device runs Android 11 (R) or newer; then the stored flag decides, defaulting to false.
        // In every other case this returns true.
        if (featureManager.isFeatureEnabled(MobileFeature.QUERY_ALL_PACKAGES_CONSENT) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return prefs.getBoolean("consent_granted_to_query_all_packages", false);
        }
        return true;
    }
}
