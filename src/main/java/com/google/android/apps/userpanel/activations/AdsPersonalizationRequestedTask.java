package com.google.android.apps.userpanel.activations;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PanelistData;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.CacheDuration;
import unnamed.DeviceCapability;
import unnamed.Inject;
import unnamed.ComponentScope;
import unnamed.MobileFeature;
import unnamed.ServiceSettings;

@ComponentScope
public class AdsPersonalizationRequestedTask implements RequestedTask, FlutterActivationDialogComponent {
    private final SharedPreferences prefs;

    private final Context context;
    private final LifecycleEventsRecorder recorder;
    private final MeteringStateManager meteringStateManager;
    private final MobileFeatureManager mobileFeatureManager;
    private final NetworkManager networkManager;

    @Inject
    public AdsPersonalizationRequestedTask(
                        @Annotations.AdsPersonalizationPrefs SharedPreferences prefs,
                        Context context,
                        Clock clock,
                        LifecycleEventsRecorder recorder,
                        MeteringStateManager meteringStateManager,
                        MobileFeatureManager mobileFeatureManager,
                        NetworkManager networkManager) {
        this.prefs = prefs;
        this.context = Objects.requireNonNull(context);
        Objects.requireNonNull(clock);
        this.recorder = Objects.requireNonNull(recorder);
        this.meteringStateManager = Objects.requireNonNull(meteringStateManager);
        this.mobileFeatureManager = Objects.requireNonNull(mobileFeatureManager);
        this.networkManager = Objects.requireNonNull(networkManager);
    }

    @Override
    public long getCheckIntervalMillis() {
        return Constants.CHECK_INTERVAL_MILLIS;
    }

    @Override
    public DeviceCapability getTaskType() {
        return DeviceCapability.ADS_PERSONALIZATION_ENABLED;
    }

    @Override
    public RequestedTaskStatus getStatus() {
        if (!this.isAvailable()) {
            return RequestedTaskStatus.ENABLED;
        }

        // With no recorded start, the default of -1 makes the elapsed time huge, so the wait
        // window counts as expired and the real check runs.
        long requestStartTimeUsec =
                prefs.getLong(LAST_AD_PERSONALIZATION_CHECK_START, -1);
        // Elapsed time is measured in minutes from microsecond timestamps. For example, 90,000,000
        // µs becomes 1 minute, because toMinutes truncates.
        long timeSinceRequestInMinutes =
                TimeUnit.MICROSECONDS.toMinutes(Clock.nowMicros() - requestStartTimeUsec);
        // The default wait is 24 * 60 = 1440 minutes, which is used until updateWithPanelistData
        // stores a server value.
        long timeToWaitMin =
                prefs.getLong(
                        AD_PERSONALIZATION_WAIT_TIME_MINS,
                        DEFAULT_MAX_BISCOTTI_LOOKUP_RESPONSE_WAIT_TIME_MINUTES);

        boolean isAdPersonalizationValid =
                meteringStateManager.isAdPersonalizationBiscottiIdValid();
        // While a lookup is still within its wait window, the task is reported as ENABLED so the
        // user is not prompted again. Once the window has passed, the validity result is logged
        // and then used.
        if (timeSinceRequestInMinutes < timeToWaitMin) {
            return RequestedTaskStatus.ENABLED;
        } else {
            recorder.logEvent(LifecycleEventsRecorder.LifecycleEventType.ADS_PERSONALIZATION_STATUS_CHECK, Boolean.toString(isAdPersonalizationValid));
        }

        return (isAdPersonalizationValid)
                ? RequestedTaskStatus.ENABLED
                : RequestedTaskStatus.NOT_ENABLED;
    }

    @Override
    public String getTitle() {
        return this.context.getResources()
                .getString(R.string.activations_ad_personalization_title);
    }

    @Override
    public String getDescription() {
        return this.context.getResources()
                .getString(R.string.activations_ad_personalization_description);
    }

    @Override
    public String getActionKey() {
        return "required_ads_personalization";
    }

    @Override
    public String getActionLabel() {
        // This calls getStatus, so reading the label can log a status-check event when the wait
        // window has passed.
        return this.getStatus() == RequestedTaskStatus.ENABLED
                ? this.context.getResources().getString(R.string.activations_ad_personalization_enabled_label)
                : this.context.getResources().getString(R.string.activations_ad_personalization_action_label);
    }

    @Override
    public void launchAction(Activity activity) {
        // If the task is already enabled, or still inside the wait window, nothing is logged or
        // sent.
        if (this.getStatus() == RequestedTaskStatus.ENABLED) {
            return;
        }

        recorder.logAttempt(LifecycleEventsRecorder.LifecycleEventType.ADS_PERSONALIZATION_ATTEMPT_ENABLEMENT);
        // Recording the start time opens a new wait window, so getStatus reports ENABLED until the
        // window has passed.
        prefs.edit()
            .putLong(LAST_AD_PERSONALIZATION_CHECK_START, Clock.nowMicros())
            .apply();
        networkManager.scheduleSendLoggedData(false, false, meteringStateManager.getPanelistId());
    }

    @Override
    public void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData data) {
        // A missing duration falls back to CacheDuration.DEFAULT_INSTANCE's ttlMinutes, so a value
        // is always written on update.
        prefs.edit()
            .putLong(
                AD_PERSONALIZATION_WAIT_TIME_MINS,
                (serviceSettings.duration == null ? CacheDuration.DEFAULT_INSTANCE : serviceSettings.duration).ttlMinutes
            )
            .apply();
    }

    @Override
    public boolean isAvailable() {
        // Only enable if ads checking is enabled.
        return this.mobileFeatureManager.isFeatureEnabled(MobileFeature.ADS_PERSONALIZATION_CHECK);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    private static final String LAST_AD_PERSONALIZATION_CHECK_START =
            "ad_personalization_biscotti_id_validation_request_start_time_usec";
    private static final String AD_PERSONALIZATION_WAIT_TIME_MINS =
            "ad_personalization_max_biscotti_lookup_response_wait_time_minutes";
    /**
     * 24 hours, expressed in minutes.
     */
    private static final long DEFAULT_MAX_BISCOTTI_LOOKUP_RESPONSE_WAIT_TIME_MINUTES = 24 * 60;

    @Override
    public int getSortOrder() {
        return 4;
    }

    @Override
    public int getNumberOfDigitsInCode() {
        return 3;
    }
}
