/*
 * Turns consent to read the list of installed packages for metering statistics into a
 * RequestedTask card that cannot be skipped. Both the status and the grant go through
 * MeteringStatsManager: getStatus asks it whether consent exists, and launchAction records the
 * attempt and grants consent directly, with no system screen involved. When the task is
 * unavailable, getStatus reports ENABLED. On unsupported devices or with the feature off, the card
 * therefore reads as done and launchAction does nothing.
 */
package com.google.android.apps.userpanel.activations;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PanelistData;

import java.util.Objects;

import unnamed.DeviceCapability;
import unnamed.Injected;
import unnamed.ComponentScope;
import unnamed.MobileFeature;
import unnamed.ServiceSettings;

/**
 * Manager that implements the retrieval and updates for "Fetch apps for metering stats (Query all
 * packages)" task.
 */
@ComponentScope
class QueryAllPackagesManager implements RequestedTask {
    private final Context context;
    private final MeteringStatsManager meteringStatsManager;
    private final MobileFeatureManager featureManager;
    private final LifecycleEventsRecorder lifecycleRecorder;

    @Injected
    public QueryAllPackagesManager(
            Context context,
            MeteringStatsManager meteringStatsManager,
            MobileFeatureManager featureManager,
            LifecycleEventsRecorder lifecycleRecorder) {
        this.context = Objects.requireNonNull(context);
        this.meteringStatsManager = Objects.requireNonNull(meteringStatsManager);
        this.featureManager = Objects.requireNonNull(featureManager);
        this.lifecycleRecorder = Objects.requireNonNull(lifecycleRecorder);
    }

    @Override
    public long getCheckIntervalMillis() {
        return Constants.DAY_IN_MS;
    }

    @Override
    public DeviceCapability getTaskType() {
        return DeviceCapability.QUERY_ALL_PACKAGES_ENABLED;
    }

    @Override
    public RequestedTaskStatus getStatus() {
        // Treating an unavailable task as ENABLED keeps it from ever showing as pending; for
        // example, on API 29 this returns ENABLED without asking the stats manager.
        if (!isAvailable()) {
            return RequestedTaskStatus.ENABLED;
        }
        return meteringStatsManager.hasQueryAllPackagesConsent()
                ? RequestedTaskStatus.ENABLED
                : RequestedTaskStatus.NOT_ENABLED;
    }

    @Override
    public String getTitle() {
        return context.getResources().getString(R.string.query_all_packages_title);
    }

    @Override
    public String getDescription() {
        return context.getResources().getString(R.string.query_all_packages_description);
    }

    @Override
    public String getActionKey() {
        return "required_action_query_all_packages_consent";
    }

    @Override
    public String getActionLabel() {
        return getStatus() == RequestedTaskStatus.ENABLED
                ? context.getResources().getString(R.string.query_all_packages_enabled_label)
                : context.getResources().getString(R.string.query_all_packages_action_label);
    }

    @Override
    public void launchAction(Activity activity) {
        // Returns early when consent already exists or the task is unavailable, so the event is
        // logged only for a real grant.
        if (getStatus() == RequestedTaskStatus.ENABLED) {
            return;
        }
        lifecycleRecorder.recordEvent(
                LifecycleEventsRecorder.LifecycleEventType.QUERY_ALL_PACKAGES_CONSENT);
        // Consent is granted in-app in one step; no activity is started and the Activity argument
        // is unused.
        meteringStatsManager.grantQueryAllPackagesConsent();
    }

    @Override
    public void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData panelistData) {
        // No panelist data to add for this task.
    }

    @Override
    public boolean isAvailable() {
        // Requires Android 11 (R) or later as well as the feature flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        return featureManager.isFeatureEnabled(MobileFeature.QUERY_ALL_PACKAGES_CONSENT);
    }

    @Override
    public boolean isSkippable() {
        // The user must complete this task; the battery and permission-reset tasks, by contrast,
        // return true here.
        return false;
    }

    @Override
    public int getSortOrder() {
        return 10;
    }
}
