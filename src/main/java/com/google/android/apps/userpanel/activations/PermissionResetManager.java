/*
 * Represents exempting this app from Android's automatic revoking of unused-app permissions as one
 * RequestedTask card. getStatus combines two sources: the PackageManager's whitelist flag and a
 * status read over the InAppApiClient. getDescription, getActionLabel and launchAction each call
 * getStatus again, so every call re-reads both sources instead of caching. launchAction only opens
 * the system screen where the user changes the setting, and the new state is seen on a later
 * getStatus call. isAvailable limits the task to Android 12 (S) and later, behind a feature flag.
 */
package com.google.android.apps.userpanel.activations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.InAppApiClient;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PanelistData;

import java.util.Objects;

import unnamed.DeviceCapability;
import unnamed.Injected;
import unnamed.ComponentScope;
import unnamed.MobileFeature;
import unnamed.ServiceSettings;

/** Manager that implements the retrieval and updates for "Permission Reset Auto-Reset Whitelist". */
@ComponentScope
public class PermissionResetManager implements RequestedTask {
    private final Context context;

    private final PackageManager packageManager;

    private final MobileFeatureManager featureManager;

    private final LifecycleEventsRecorder lifecycleRecorder;

    private final InAppApiClient apiClient;

    @Injected
    public PermissionResetManager(
            Context context,
            PackageManager packageManager,
            MobileFeatureManager featureManager,
            LifecycleEventsRecorder lifecycleRecorder,
            InAppApiClient apiClient) {
        // Every dependency is checked at construction, so a missing binding fails here with a
        // NullPointerException rather than later inside a status or action call.
        this.context = Objects.requireNonNull(context);
        this.packageManager = Objects.requireNonNull(packageManager);
        this.featureManager = Objects.requireNonNull(featureManager);
        this.lifecycleRecorder = Objects.requireNonNull(lifecycleRecorder);
        this.apiClient = Objects.requireNonNull(apiClient);
    }

    @Override
    public long getCheckIntervalMillis() {
        // Status is re-checked once per Constants.DAY_IN_MS, since the user can change the setting
        // outside the app at any time.
        return Constants.DAY_IN_MS;
    }

    @Override
    public DeviceCapability getTaskType() {
        return DeviceCapability.BLOCK_PERMISSION_AUTO_RESET;
    }

    @Override
    public RequestedTaskStatus getStatus() {
        boolean isAutoRevokeWhitelisted = packageManager.isAutoRevokeWhitelisted();

        // This IPC read happens on every getStatus call, including the ones made indirectly by the
        // label and description getters.
        int serviceStatus = apiClient.getActivationServiceStatus();

        // The service status counts only on API 33 and later and only when it equals 2; on API 31
        // or 32 any value is ignored and the whitelist flag alone decides.
        boolean isServiceWhitelisted =
                Build.VERSION.SDK_INT >= 33
                        && serviceStatus == 2;

        // Either source is enough: for example, with the whitelist flag false but API 33 and
        // status 2, the result is still ENABLED.
        if (isAutoRevokeWhitelisted || isServiceWhitelisted) {
            return RequestedTaskStatus.ENABLED;
        } else {
            return RequestedTaskStatus.NOT_ENABLED;
        }
    }

    @Override
    public String getTitle() {
        return context.getResources().getString(R.string.permission_reset_title);
    }

    @Override
    public String getDescription() {
        return getStatus() == RequestedTaskStatus.ENABLED
                ? context.getResources().getString(R.string.permission_reset_enabled_description)
                : context.getResources().getString(R.string.permission_reset_description);
    }

    @Override
    public String getActionKey() {
        return "required_action_disable_permission_reset";
    }

    @Override
    public String getActionLabel() {
        return getStatus() == RequestedTaskStatus.ENABLED
                ? context.getResources().getString(R.string.permission_reset_enabled_label)
                : context.getResources().getString(R.string.permission_reset_action_label);
    }

    @Override
    public void launchAction(Activity activity) {
        // Once enabled, the action does nothing, so a tap on a completed card neither logs an
        // attempt nor reopens settings.
        if (getStatus() == RequestedTaskStatus.ENABLED) {
            return;
        }
        lifecycleRecorder.recordEvent(
                LifecycleEventsRecorder.LifecycleEventType
                        .AUTO_REVOKE_WHITELIST_ACTIVATION_ATTEMPT);
        // The data URI names this app's own package, so the system opens the auto-revoke screen
        // for it. NEW_TASK is needed because the activity is started from the stored Context
        // rather than the passed Activity, which this method never uses.
        Intent blockReset =
                new Intent()
                        .setAction(Intent.ACTION_AUTO_REVOKE_PERMISSIONS)
                        .setData(Uri.fromParts("package", context.getPackageName(), null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(blockReset);
    }

    @Override
    public void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData panelistData) {
        // No panelist data to add for this task.
    }

    @Override
    public boolean isAvailable() {
        // Below Android 12 (S) the task is never offered, whatever the feature flag says.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }

        return featureManager.isFeatureEnabled(MobileFeature.DISABLE_PERMISSION_AUTO_RESET);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public int getSortOrder() {
        // Only the relative value matters for card order; the other tasks here use 10 and 13.
        return 2;
    }
}
