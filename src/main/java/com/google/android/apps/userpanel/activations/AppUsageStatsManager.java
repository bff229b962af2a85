package com.google.android.apps.userpanel.activations;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PanelistData;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.DeviceCapability;
import unnamed.MobileFeature;
import unnamed.ServiceSettings;

/**
 * Requests usage-stats access. After a failed attempt to open the settings screen, the task hides
 * itself for a while.
 */
public class AppUsageStatsManager implements RequestedTask {
    private final LifecycleEventsRecorder recorder;
    private final String settingsAction;
    private final SharedPreferences prefs;
    private final AppOperationsManager appOpsManager;
    private final Context context;
    private final MobileFeatureManager mobileFeatureManager;

    @Override
    public long getCheckIntervalMillis() {
        return Constants.CHECK_INTERVAL_MILLIS;
    }

    private static final String LAST_FAILED_ATTEMPT_KEY = "last_failed_attempt_key";
    private static final String BUILD_KEY = "build_key";
    private static final String FINGERPRINT_KEY = "fingerprint_key";

    /**
     * 14 days in microseconds, which is 1,209,600,000,000 µs.
     */
    private static final long failureWindowMicros = TimeUnit.DAYS.toMicros(14);

    public AppUsageStatsManager(
            Context context,
            @Annotations.AppUsageSettings String settingsAction,
            AppOperationsManager appOpsManager,
            LifecycleEventsRecorder recorder,
            SharedPreferences prefs,
            Clock clock,
            MobileFeatureManager mobileFeatureManager) {
        this.context = Objects.requireNonNull(context);
        this.settingsAction = Objects.requireNonNull(settingsAction);
        this.appOpsManager = Objects.requireNonNull(appOpsManager);
        this.recorder = Objects.requireNonNull(recorder);
        this.prefs = Objects.requireNonNull(prefs);
        Objects.requireNonNull(clock);
        this.mobileFeatureManager = Objects.requireNonNull(mobileFeatureManager);
    }

    private void clearLastFailure() {
        prefs.edit().remove(LAST_FAILED_ATTEMPT_KEY).apply();
    }

    private static String getBuildIdentifier() {
        // For example, "13_X" for release 13 with incremental X. Together with the fingerprint,
        // this detects an OS update.
        return String.format("%s_%s", Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL);
    }

    @Override
    public DeviceCapability getTaskType() {
        return DeviceCapability.FOREGROUND_APPLICATION_ENABLED;
    }

    @Override
    public RequestedTaskStatus getStatus() {
        if (!this.isAvailable()) {
            return RequestedTaskStatus.ENABLED;
        }

        // The app-op mode decides the status. MODE_DEFAULT defers to the PACKAGE_USAGE_STATS
        // permission. Ignored, errored and unknown modes count as NOT_ENABLED.
        int result = this.appOpsManager.checkOperation(context.getApplicationInfo().uid,
                context.getPackageName());
        switch (result) {
            case AppOpsManager.MODE_ALLOWED:
                return RequestedTaskStatus.ENABLED;
            case AppOpsManager.MODE_DEFAULT:
                int permResult = context.checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS);
                return (permResult == PackageManager.PERMISSION_GRANTED)
                        ? RequestedTaskStatus.ENABLED
                        : RequestedTaskStatus.NOT_ENABLED;
            case AppOpsManager.MODE_IGNORED:
            case AppOpsManager.MODE_ERRORED:
            default:
                return RequestedTaskStatus.NOT_ENABLED;
        }
    }

    @Override
    public String getTitle() {
        return this.context.getResources().getString(R.string.activations_app_usage_title);
    }

    @Override
    public String getDescription() {
        // Shows the action message only while the task is NOT_ENABLED.
        return (this.getStatus() == RequestedTaskStatus.NOT_ENABLED)
                ? this.context.getResources().getString(R.string.activations_app_usage_action_message)
                : this.context.getResources().getString(R.string.activations_app_usage_description);
    }

    @Override
    public String getActionKey() {
        return "required_action_app_usage";
    }

    @Override
    public String getActionLabel() {
        return (this.getStatus() == RequestedTaskStatus.ENABLED)
                ? this.context.getResources().getString(R.string.activations_app_usage_enabled_label)
                : this.context.getResources().getString(R.string.activations_app_usage_action_label);
    }

    @Override
    public void launchAction(Activity activity) {
        if (this.getStatus() == RequestedTaskStatus.ENABLED) {
            return;
        }

        recorder.logAttempt(LifecycleEventsRecorder.LifecycleEventType.FOREGROUND_API_ACTIVATION_ATTEMPT);

        // NEW_TASK is needed because the activity is started from the application Context, not
        // from the passed Activity.
        Intent activityIntent = new Intent(settingsAction);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(activityIntent);
            // A successful launch clears any recorded failure, so the task is shown again.
            this.clearLastFailure();
            recorder.logEventWithMessage(LifecycleEventsRecorder.LifecycleEventType.FOREGROUND_API_ACTIVATION_ATTEMPT, "Successfully invoked access menu intent");
        } catch (ActivityNotFoundException e) {
            // When the settings screen is missing, the failure time and build identity are stored
            // so that isAvailable can hide the task on this build.
            recorder.logEventWithMessage(LifecycleEventsRecorder.LifecycleEventType.FOREGROUND_APP_ENABLED_EXCEPTION, e.getMessage());
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putLong(LAST_FAILED_ATTEMPT_KEY, Clock.nowMicros());
            editor.putString(BUILD_KEY, getBuildIdentifier());
            editor.putString(FINGERPRINT_KEY, Build.FINGERPRINT);
            editor.apply();
        }
    }

    @Override
    public void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData data) {
    }

    @Override
    public boolean isAvailable() {
        // Don't enable if this check is disabled.
        if (!this.mobileFeatureManager.isFeatureEnabled(MobileFeature.APP_USAGE_STATS)) {
            return false;
        }

        // Without a recorded failure, the task is available whenever the feature is enabled.
        if (this.prefs.contains(LAST_FAILED_ATTEMPT_KEY)) {
            // If enablement failed in the past, only attempt it again once the failure is older
            // than failureWindowMicros or the build has changed since.
            long lastFailureTimeMicros = this.prefs.getLong(LAST_FAILED_ATTEMPT_KEY, 0);
            long nowMicros = Clock.nowMicros();
            if (lastFailureTimeMicros > nowMicros) {
                // A failure time in the future is reset to now.
                this.prefs.edit().putLong(LAST_FAILED_ATTEMPT_KEY, nowMicros).apply();
            }

            // Only disallow with the same build release/incremental _AND_ fingerprint. E.g., an OTA
            // will defeat this.
            if (lastFailureTimeMicros >= (nowMicros - failureWindowMicros)
                    && getBuildIdentifier().equalsIgnoreCase(prefs.getString(BUILD_KEY, ""))
                    && Build.FINGERPRINT.equalsIgnoreCase(prefs.getString(FINGERPRINT_KEY, ""))) {
                return false;
            }
            // An expired or stale failure record is removed so that it is not checked again.
            this.clearLastFailure();
        }

        return true;
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public int getSortOrder() {
        return 6;
    }

    /**
     * Abstraction over the app-op check, so the task can be given a real or no-op implementation.
     */
    public interface AppOperationsManager {
        int checkOperation(int uid, String packageName);
    }

    /**
     * Always reports MODE_IGNORED, so a task built with it stays NOT_ENABLED whenever it is
     * available.
     */
    public static class NoOpAppOpsManager implements AppOperationsManager {
        @Override
        public int checkOperation(int uid, String packageName) {
            return AppOpsManager.MODE_IGNORED;
        }
    }

    public static class AppOpsManagerWrapper implements AppOperationsManager {
        private final AppOpsManager appOps;
        public AppOpsManagerWrapper(AppOpsManager appOps) {
            this.appOps = appOps;
        }

        @Override
        public int checkOperation(int uid, String packageName) {
            // Checks the usage-stats app-op for the given uid and package.
            return appOps.checkOp(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    uid, packageName);
        }
    }

}
