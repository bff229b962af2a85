/*
 * Turns exemption from battery optimizations into a skippable RequestedTask card. getStatus asks
 * the system PowerManager whether this package ignores battery optimizations, and the text getters
 * reuse that answer to choose the enabled or pending strings. launchAction logs an attempt and
 * opens the app's system details page, where the user changes the battery setting; the result is
 * noticed only by a later getStatus call. Below Android 13, or with the feature flag off, the task
 * reports ENABLED and does nothing.
 */
package com.google.android.apps.userpanel.activations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PanelistData;

import java.util.Objects;

import unnamed.DeviceCapability;
import unnamed.Injected;
import unnamed.ComponentScope;
import unnamed.MobileFeature;
import unnamed.ServiceSettings;

/** Manager that implements the retrieval and updates for Unrestricted Battery mode. */
@ComponentScope
public class UnrestrictedBatteryModeManager implements RequestedTask {

    private final Context context;

    private final MobileFeatureManager featureManager;

    private final LifecycleEventsRecorder lifecycleRecorder;

    @Injected
    public UnrestrictedBatteryModeManager(
            Context context,
            MobileFeatureManager featureManager,
            LifecycleEventsRecorder lifecycleRecorder) {
        this.context = Objects.requireNonNull(context);
        this.featureManager = Objects.requireNonNull(featureManager);
        this.lifecycleRecorder = Objects.requireNonNull(lifecycleRecorder);
    }

    @Override
    public long getCheckIntervalMillis() {
        return Constants.DAY_IN_MS;
    }

    @Override
    public DeviceCapability getTaskType() {
        return DeviceCapability.UNRESTRICTED_BATTERY_USAGE_ENABLED;
    }

    @Override
    public RequestedTaskStatus getStatus() {
        // An unavailable task reports ENABLED, so on API 32, for example, the card shows as done
        // and launchAction returns at once.
        if (!isAvailable()) {
            return RequestedTaskStatus.ENABLED;
        }

        // The PowerManager is looked up again on each call, so the answer always reflects the
        // current setting for this app's own package.
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        return manager.isIgnoringBatteryOptimizations(context.getPackageName())
                ? RequestedTaskStatus.ENABLED
                : RequestedTaskStatus.NOT_ENABLED;
    }

    @Override
    public String getTitle() {
        return context.getResources().getString(R.string.battery_task_title);
    }

    @Override
    public String getDescription() {
        // Calls getStatus, and so the PowerManager, every time the text is requested.
        return getStatus() == RequestedTaskStatus.ENABLED
                ? context.getResources()
                        .getString(R.string.battery_task_enabled_description)
                : context.getResources()
                        .getString(R.string.battery_task_description);
    }

    @Override
    public String getActionKey() {
        return "required_action_battery_setting";
    }

    @Override
    public String getActionLabel() {
        return getStatus() == RequestedTaskStatus.ENABLED
                ? context.getResources().getString(R.string.battery_task_enabled_label)
                : context.getResources().getString(R.string.battery_task_action_label);
    }

    @Override
    public void launchAction(Activity activity) {
        // Skips both logging and the settings launch once the exemption is already granted.
        if (getStatus() == RequestedTaskStatus.ENABLED) {
            return;
        }
        lifecycleRecorder.recordEvent(
                LifecycleEventsRecorder.LifecycleEventType
                        .UNRESTRICTED_BATTERY_USAGE_ACTIVATION_ATTEMPT);
        Intent allowBatterySetting = new Intent();
        allowBatterySetting.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the general app details page for this package through a package: URI, rather than
        // a battery-specific dialog.
        allowBatterySetting.setData(Uri.parse("package:" + context.getPackageName()));

        // NEW_TASK is required because the activity is started from the stored Context; the
        // Activity argument is not used.
        allowBatterySetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(allowBatterySetting);
    }

    @Override
    public void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData panelistData) {
        // No panelist data to add for this task.
    }

    @Override
    public boolean isAvailable() {
        // Requires Android 13 (TIRAMISU) or later as well as the feature flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        return featureManager.isFeatureEnabled(MobileFeature.REQUEST_UNRESTRICTED_BATTERY_USAGE);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public int getSortOrder() {
        return 13;
    }
}
