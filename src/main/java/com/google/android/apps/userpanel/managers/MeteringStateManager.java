/*
 * Keeps the panelist's metering state and account data in SharedPreferences, and mirrors the
 * current MeteringState in a field loaded from the "panelistState" key at construction. Every
 * state change goes through applyState, which stamps transition times (became meterable, paused,
 * unpaused), records a lifecycle event when the state differs, writes the new state name and
 * commits synchronously. The account methods setGoogleAccount, setFirebaseEmailAccount and signOut
 * clear per-account keys into the same editor before that commit, so the account change and the
 * state change are saved together. Most state reads and writes hold the instance lock, and several
 * alias methods forward to these core methods.
 */
package com.google.android.apps.userpanel.managers;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.ExpiryWindow;
import unnamed.ImmutableSet;
import unnamed.MeteringView;
import unnamed.Preconditions3;
import unnamed.MobileFeature;
import unnamed.Inject;
import unnamed.ComponentScope;

/** Enables us to load the enabled state from {@link SharedPreferences}. */
@ComponentScope
public class MeteringStateManager {
    public final SharedPreferences prefs;
    public final Resources resources;
    public final HouseholdManager householdManager;

    /**
     * Decides what getRouterPanelistId sends: any state mapped to GUEST makes it return "-1"
     * instead of the panelist id.
     */
    public enum RouterLoginState {
        GUEST,
        PANELIST,
    }

    /** All the metering (enabled) states. */
    public enum MeteringState {
        /**
         * Each constant carries a meterable flag, a router login state and a view; only
         * NEEDS_FEATURE_ACTIVATION and METERABLE_PANELIST are meterable. Constant names are
         * persisted through toString and read back with valueOf, so renaming one makes a stored
         * value fail to parse and load as ERROR.
         */
        ERROR(false, RouterLoginState.GUEST, MeteringView.METERING_VIEW_ERROR),
        NOT_LOGGED_IN(false, RouterLoginState.GUEST, MeteringView.METERING_VIEW_LOGGED_OUT),
        JUST_LOGGED_IN(false, RouterLoginState.GUEST, MeteringView.METERING_VIEW_LOADING),
        INVALID_PANELIST(
                false, RouterLoginState.PANELIST, MeteringView.METERING_VIEW_INVALID_ACCOUNT),
        DEACTIVATED_PANELIST(
                false, RouterLoginState.PANELIST, MeteringView.METERING_VIEW_DEACTIVATED_ACCOUNT),
        DISABLED_PANELIST(false, RouterLoginState.PANELIST, MeteringView.METERING_VIEW_DISABLED),
        NEEDS_FEATURE_ACTIVATION(
                true, RouterLoginState.PANELIST, MeteringView.METERING_VIEW_METERABLE),
        /**
         * PAUSED is not meterable, but isMeteringAllowed can still allow single features while
         * paused, and isPauseWarningDue only fires in this state.
         */
        PAUSED(false, RouterLoginState.GUEST, MeteringView.METERING_VIEW_PAUSED),
        METERABLE_PANELIST(true, RouterLoginState.PANELIST, MeteringView.METERING_VIEW_METERABLE),
        DEVICE_REMOVED(false, RouterLoginState.GUEST, MeteringView.METERING_VIEW_DEVICE_REMOVED);

        private final boolean isMeterable;
        private final RouterLoginState routerLoginState;
        private final MeteringView flutterView;

        MeteringState(
            boolean isMeterable,
            RouterLoginState routerLoginState,
            MeteringView flutterView) {
            this.isMeterable = isMeterable;
            this.routerLoginState = routerLoginState;
            this.flutterView = flutterView;
        }

        private RouterLoginState getRouterLoginState() {
            return this.routerLoginState;
        }

        public MeteringView getFlutterView() {
            return this.flutterView;
        }

        public boolean isMeterable() {return isMeterable;}
    }

    /**
     * Read only by isMeterableState, which counts every state outside this set as meterable, so
     * PAUSED and DEVICE_REMOVED pass there while isCurrentlyMeterable returns false for them.
     */
    private static final ImmutableSet nonMeterableStates =
        ImmutableSet.of(
            MeteringState.ERROR,
            MeteringState.DEACTIVATED_PANELIST,
            MeteringState.DISABLED_PANELIST,
            MeteringState.INVALID_PANELIST,
            MeteringState.JUST_LOGGED_IN,
            MeteringState.NOT_LOGGED_IN,
            new MeteringState[0]);

    private static final ImmutableSet meterableStatesAllowedOnHold =
        ImmutableSet.of(
            MeteringState.METERABLE_PANELIST,
            MeteringState.NEEDS_FEATURE_ACTIVATION,
            MeteringState.PAUSED,
            MeteringState.DEACTIVATED_PANELIST);

    private final LogHelper logHelper;
    private final GoogleAccountWrapper googleAccountWrapper;
    private final FirebaseAuthWrapper firebaseAuthWrapper;
    private final LifecycleEventsRecorder lifecycleEventsRecorder;
    private final MobileFeatureManager featureManager;
    /**
     * In-memory copy of the "panelistState" preference; it is assigned only by the constructor and
     * applyState, and read under the instance lock.
     */
    private MeteringState meteringState;

    @Inject
    public MeteringStateManager(
            LogHelper logHelper,
            GoogleAccountWrapper googleAccountWrapper,
            SharedPreferences prefs,
            Clock clock,
            LifecycleEventsRecorder lifecycleEventsRecorder,
            Resources resources,
            HouseholdManager householdManager,
            FirebaseAuthWrapper firebaseAuthWrapper,
            MobileFeatureManager featureManager) {
        this.logHelper = Objects.requireNonNull(logHelper);
        this.googleAccountWrapper = Objects.requireNonNull(googleAccountWrapper);
        this.prefs = Objects.requireNonNull(prefs);
        // The clock is only null-checked and not stored; all timestamps here come from the static
        // Clock.currentTimeUsec.
        Objects.requireNonNull(clock);
        this.lifecycleEventsRecorder = Objects.requireNonNull(lifecycleEventsRecorder);
        this.resources = Objects.requireNonNull(resources);
        this.householdManager = Objects.requireNonNull(householdManager);
        this.firebaseAuthWrapper = Objects.requireNonNull(firebaseAuthWrapper);
        // Must run after prefs, logHelper and lifecycleEventsRecorder are assigned, because
        // loading reads and may log through them; moving it higher would dereference null fields.
        this.meteringState = loadPersistedState();
        this.featureManager = Objects.requireNonNull(featureManager);
    }

    /**
     * A fresh install has no stored value and loads NOT_LOGGED_IN. A stored value is matched to a
     * constant by exact name.
     */
    private synchronized MeteringState loadPersistedState() {
        final String defaultState = MeteringState.NOT_LOGGED_IN.toString();
        String state = prefs.getString("panelistState", defaultState);

        // Handle remapping of obsolete states
        if (state.equalsIgnoreCase("NEEDS_BROWSER_REFRESH")) {
            // The remapped name is written back, so the obsolete value is converted once and later
            // loads parse directly.
            state = MeteringState.NEEDS_FEATURE_ACTIVATION.toString();
            prefs.edit().putString("panelistState", state).apply();
        }

        try {
            // valueOf is case-sensitive and throws IllegalArgumentException for any unknown name;
            // in that case the state falls to ERROR, and ERROR is persisted so the bad value is
            // not parsed again.
            return MeteringState.valueOf(state);
        } catch (RuntimeException e) {
            logHelper.logDebug("Error parsing value %s", state);
            lifecycleEventsRecorder.recordException(e);

            state = MeteringState.ERROR.toString();
            prefs.edit().putString("panelistState", state).apply();
            return MeteringState.ERROR;
        }
    }

    /**
     * Handles the process of switching from one account to another.
     */
    private void switchAccount(String account) {
        // getAccount returns "" when nothing is stored, so the first sign-in always counts as a
        // new account. Signing in again with the same name keeps the panelists and panel data, and
        // only resets the state.
        boolean isNewAccount = !account.equals(getAccount());
        SharedPreferences.Editor editor = prefs.edit();

        if (isNewAccount) {
            householdManager.clearPanelists();
            clearAccountData(editor);
            editor.putString("account", account);
        }

        // applyState commits this editor, so the cleared keys, the new account name and
        // JUST_LOGGED_IN are saved in one commit.
        applyState(MeteringState.JUST_LOGGED_IN, editor);
    }

    public final synchronized void markJustLoggedIn() {
        SharedPreferences.Editor editor = prefs.edit();
        applyState(MeteringState.JUST_LOGGED_IN, editor);
    }

    public final synchronized void markDeviceRemoved() {
        SharedPreferences.Editor editor = prefs.edit();
        applyState(MeteringState.DEVICE_REMOVED, editor);
    }

    public final void markError() {
        // Unlike markDisconnected, this goes through resetToState and drops the stored panel URLs
        // and texts, keeping the account and panelist ids.
        resetToState(MeteringState.ERROR);
    }

    public final synchronized void markMeterable() {
        SharedPreferences.Editor editor = prefs.edit();
        applyState(MeteringState.METERABLE_PANELIST, editor);
    }

    public final synchronized void markNeedsFeatureActivation() {
        SharedPreferences.Editor editor = prefs.edit();
        applyState(MeteringState.NEEDS_FEATURE_ACTIVATION, editor);
    }

    public final synchronized void setBroadReachTurndownAnnouncement(boolean turndownAnnouncementShown) {
        prefs.edit()
                .putBoolean(
                        "broad_reach_turndown_announcement", turndownAnnouncementShown)
                .apply();
    }

    public final void setCompliantWarningEnabled(boolean compliant_warning_enabled) {
        prefs.edit()
                .putBoolean("compliant_warning_enabled", compliant_warning_enabled)
                .apply();
    }

    public final synchronized void setAdPersonalizationBiscottiIdValid(boolean adPersonalizationBiscottiIdValid) {
        prefs.edit()
                .putBoolean(
                        "ad_personalization_is_biscotti_id_valid",
                        adPersonalizationBiscottiIdValid)
                .apply();
    }

    public final void setLastLogUsec(long newValue) {
        prefs.edit().putLong("lastLogUsec", newValue).apply();
    }

    /**
     * Clears any selected Google account first, so only the Firebase email identity stays active
     * for this account.
     */
    public final void setFirebaseEmailAccount(String account) {
        Preconditions3.checkArgument(
                !Preconditions3.isNullOrEmpty(account),
                "Should not call setAuthenticatedAccountAsFirebaseEmail with null/empty account"
                        + " name");
        googleAccountWrapper.setSelectedAccountByName(null);
        switchAccount(account);
    }

    public final void setGoogleAccount(String account) {
        Preconditions3.checkArgument(
                !Preconditions3.isNullOrEmpty(account),
                "Should not call setAuthenticatedAccountAsGoogleAccount with null/empty account"
                        + " name");

        // Signs out a Firebase user before selecting the Google account; hasAuthenticatedAccount
        // accepts any Firebase user, so leaving one signed in would mask the Google account check.
        if (firebaseAuthWrapper.getCurrentUser() != null) {
            firebaseAuthWrapper.signOut();
        }
        googleAccountWrapper.setSelectedAccountByName(account);
        switchAccount(account);
    }

    public final void setPanelist(String id, String displayName) {
        prefs.edit()
                .putString("panelistId", id)
                .putString("panelistDisplayName", displayName)
                .apply();
    }

    public final synchronized void markPaused() {
        SharedPreferences.Editor editor = prefs.edit();
        applyState(MeteringState.PAUSED, editor);
    }

    /**
     * Converts both TTLs from seconds to microseconds; for example, 3600 seconds is stored as
     * 3,600,000,000. The reprompt key ends in "millis" but holds microseconds, which matches the
     * microsecond arithmetic in shouldShowPauseWarning.
     */
    public final synchronized void setPauseWarningConfig(ExpiryWindow newValue) {
        prefs.edit()
                .putBoolean("pause_warning_enabled", newValue.enabled)
                .putLong(
                        "pause_warning_threshold_usec",
                        TimeUnit.SECONDS.toMicros(newValue.shortTtlSeconds))
                .putLong(
                        "pause_warning_reprompt_timeout_millis",
                        TimeUnit.SECONDS.toMicros(newValue.longTtlSeconds))
                .apply();
    }

    public final synchronized void setUnavailableCtvDeviceLearnMoreUrl(String newValue) {
        prefs.edit().putString("unavailableCtvDeviceLearnMoreUrl", newValue)
                .apply();
    }

    public final synchronized void setPanelDataDeletionUrl(String newValue) {
        prefs.edit().putString("panelDataDeletionUrl", newValue).apply();
    }

    public final synchronized void setResetFirebasePasswordUrl(String newValue) {
        prefs.edit().putString("resetFirebasePasswordUrl", newValue).apply();
    }

    public final synchronized void setMyDevicesUrl(String newValue) {
        prefs.edit().putString("myDevicesUrl", newValue).apply();
    }

    public final synchronized void setDisableTimestampMillis(long disableTimestampMillis) {
        prefs.edit().putLong("disable_timestamp_millis", disableTimestampMillis).apply();
    }

    /**
     * Only queues removals on the caller's editor and never commits, so the caller decides when
     * they land. It removes the eleven panel URL and text keys that resetToState removes, plus the
     * panelist and panel ids and names. The "account" key is left alone.
     */
    private static final void clearAccountData(SharedPreferences.Editor editor) {
        editor.remove("panelistPolicy")
                .remove("panelistTermsAndConditions")
                .remove("panelFaqUrl")
                .remove("panelDeactivatedFaqUrl")
                .remove("panelContactUsUrl")
                .remove("panelContactUsEmail")
                .remove("panelHwReturnEmail")
                .remove("dataCollectionFaqUrl")
                .remove("myDevicesUrl")
                .remove("resetFirebasePasswordUrl")
                .remove("panelDataDeletionUrl")
                .remove("panelistId")
                .remove("panelistDisplayName")
                .remove("panelDisplayName")
                .remove("panelId");
    }

    public final synchronized void resetToState(MeteringState state) {
        // Removes only the panel URL and text keys; the account, panelist id, panelist name and
        // panel ids survive a reset.
        SharedPreferences.Editor editor =
                prefs.edit()
                        .remove("panelistPolicy")
                        .remove("panelistTermsAndConditions")
                        .remove("panelFaqUrl")
                        .remove("panelDeactivatedFaqUrl")
                        .remove("panelContactUsUrl")
                        .remove("panelContactUsEmail")
                        .remove("panelHwReturnEmail")
                        .remove("dataCollectionFaqUrl")
                        .remove("myDevicesUrl")
                        .remove("resetFirebasePasswordUrl")
                        .remove("panelDataDeletionUrl");
        applyState(state, editor);
    }

    /**
     * The checks below compare against the old meteringState, so the field must be overwritten
     * only after them; updating it first would break every transition stamp.
     */
    public final synchronized void applyState(MeteringState state, SharedPreferences.Editor editor) {
        long now = Clock.currentTimeUsec();

        // The time is stamped only on a non-meterable to meterable transition. For example, PAUSED
        // to METERABLE_PANELIST stamps it, but METERABLE_PANELIST to NEEDS_FEATURE_ACTIVATION does
        // not, since both are meterable.
        if (!isCurrentlyMeterable() && state.isMeterable()) {
            editor.putLong("lastBecameMeterableUsec", now);
        }
        // Applying PAUSED again while already paused keeps the first pause time, so
        // isPauseWarningDue measures from when the pause began.
        if (state == MeteringState.PAUSED && this.meteringState != MeteringState.PAUSED) {
            editor.putLong("lastPausedUsec", now);
        }
        if (state != MeteringState.PAUSED &&
                (this.meteringState == MeteringState.PAUSED || getLastUnpausedUsec() == 0)) {
            // Record the unpause time when leaving PAUSED for another state,
            // or when no unpause time has been stored yet.
            editor.putLong("lastUnpausedUsec",  now);
        }

        if (this.meteringState != state) {
            // Only record the state change if we're changing states
            lifecycleEventsRecorder.recordEvent(
                LifecycleEventsRecorder.LifecycleEventType.METERING_STATE_CHANGE, state.toString());
        }

        editor.putString("panelistState", state.toString());
        this.meteringState = state;
        // commit writes synchronously, unlike the apply calls used by the setters. A false result
        // is only logged, and meteringState keeps the new value either way.
        if (!editor.commit()) {
            logHelper.logError("Failed to commit edits updating state to %s", state);
        }
    }

    // Simple fields that correspond to stored values

    public final synchronized boolean hasCompletedScreenwiseSetup() {
        return prefs.getBoolean("has_completed_screenwise_setup_view", false);
    }

    /**
     * Returns whether the app has an authenticated account it can attempt to use to authenticate
     * against the panel backend.
     */
    public final boolean hasAuthenticatedAccount() {
        // The checks run in order: an empty name fails first, then any Firebase user passes
        // without comparing its email to the stored name, and last the Google account lookup
        // decides.
        String accountName = getAccount();
        // Cases where account is empty definitely will need authentication.
        if (Preconditions3.isNullOrEmpty(accountName)) {
            return false;
        }

        if (firebaseAuthWrapper.getCurrentUser() != null) {
            return true;
        }

        if (googleAccountWrapper.findAccountByName(accountName) != null) {
            return true;
        }
        return false;
    }

    public final boolean isMeterableState() {
        synchronized (this) {
            // Returns true for PAUSED and DEVICE_REMOVED, unlike isCurrentlyMeterable; for
            // example, PAUSED gives true here and false there.
            return !nonMeterableStates.contains(meteringState);
        }
    }

    public final boolean isActivityNotificationEnabled() {
        // Both conditions are needed: the DEBUG_PAGE feature must be enabled and the preference
        // set, which defaults to false.
        return featureManager.isFeatureEnabled(MobileFeature.DEBUG_PAGE)
                && prefs.getBoolean("activityNotificationEnabled", false);
    }

    public final synchronized boolean isAdPersonalizationBiscottiIdValid() {
        // Defaults to true when never set, so the id counts as valid until
        // setAdPersonalizationBiscottiIdValid(false) is called.
        return prefs.getBoolean("ad_personalization_is_biscotti_id_valid", true);
    }

    public final boolean isInAppStorageNotificationEnabled() {
        return featureManager.isFeatureEnabled(MobileFeature.DEBUG_PAGE)
                && prefs.getBoolean("inAppStorageNotificationEnabled", false);
    }

    public final boolean isInState(MeteringState testState) {
        synchronized (this) {
            return meteringState == testState;
        }
    }

    public final synchronized boolean isCurrentlyMeterable() {
        return meteringState.isMeterable;
    }

    public final synchronized boolean isMeteringAllowed(MobileFeature feature) {
        // Meterable states allow every feature. PAUSED defers to the feature manager per feature,
        // and all other states allow none. The nested synchronized calls re-enter the lock this
        // method already holds.
        if (isCurrentlyMeterable()) {
            return true;
        } else if (isInState(MeteringState.PAUSED)) {
            return featureManager.isAllowedWhilePaused(feature);
        } else {
            return false;
        }
    }

    public final long getLastBecameMeterableUsec() {
        return prefs.getLong("lastBecameMeterableUsec", 0L);
    }


    // Methods that parse logic of states

    public final synchronized boolean isLoggedInOrDeactivated() {
        // Does not return true for DISABLED_PANELIST.
        return isMeterableOrPaused()
            || meteringState == MeteringState.DEACTIVATED_PANELIST
            || meteringState == MeteringState.DEVICE_REMOVED;
    }

    public final synchronized boolean isMeterableOrPaused() {
        // True for NEEDS_FEATURE_ACTIVATION, METERABLE_PANELIST and PAUSED only.
        return meteringState.isMeterable() || meteringState == MeteringState.PAUSED;
    }


    // Holding methods for pause warnings

    public final synchronized boolean shouldShowPauseWarning() {
        // A true result also stores the current time as the last notification, so an immediate
        // second call returns false; call it only when the warning will actually be shown.
        if (!isPauseWarningDue()) {
            return false;
        }
        long lastNotificationUsec =
                prefs.getLong("pause_warning_last_notification_usec", 0);
        long now = Clock.currentTimeUsec();
        // The warning shows again if metering resumed after the last notification, or if the
        // reprompt timeout has passed. For example, with no stored notification time (0) and any
        // meterable stamp above 0, the first due check returns true. The fallback timeout is the
        // default ExpiryWindow's long TTL in microseconds.
        if (getLastBecameMeterableUsec() > lastNotificationUsec
                || now - lastNotificationUsec
                        > prefs.getLong(
                                "pause_warning_reprompt_timeout_millis",
                                TimeUnit.SECONDS.toMicros(ExpiryWindow.DEFAULT_INSTANCE.longTtlSeconds))) {
            prefs.edit()
                    .putLong("pause_warning_last_notification_usec", now)
                    .apply();
            return true;
        } else {
            logHelper.logInfo(
                    "Not enough time passed since last pause warning notification (%d, %d, %d)",
                    getLastBecameMeterableUsec(), lastNotificationUsec, now);
            return false;
        }
    }

    public final synchronized boolean isPauseWarningDue() {
        // The pause warning is due only while PAUSED with warnings enabled and once more than the
        // threshold has passed since lastPausedUsec. For example, with a threshold of 3600 seconds
        // (3,600,000,000 microseconds), it becomes due just after that long; with an unset
        // threshold of 0, any elapsed time counts.
        return meteringState == MeteringState.PAUSED
                && prefs.getBoolean("pause_warning_enabled", false)
                && (Clock.currentTimeUsec() - getLastPausedUsec()
                        > prefs.getLong("pause_warning_threshold_usec", 0));
    }


    // Simple timekeeping methods

    public final long getLastDataRecordUsec() {
        return prefs.getLong("lastDataRecordUsec", 0);
    }

    public final long getLastPausedUsec() {
        return prefs.getLong("lastPausedUsec", 0L);
    }

    public final long getLastLogUsec() {
        return prefs.getLong("lastLogUsec", 0);
    }

    public final long getLastUnpausedUsec() {
        return prefs.getLong("lastUnpausedUsec", 0);
    }

    public final synchronized long getSsdpSearchPacketsDelayMillis() {
        // Defaults to 1000 ms when no value was stored.
        return prefs.getLong("ssdpSearchPacketsDelayMillis", 1000L);
    }

    public final synchronized long getDisableTimestampMillis() {
        return prefs.getLong("disable_timestamp_millis", 0L);
    }

    public final long getDaysSinceLastLog() {
        final long l = getLastLogUsec();
        long dl;
        // The key check tells "never logged" (0 days) from a stored time. TimeUnit truncates, so
        // 1.5 days (129,600,000,000 microseconds) gives 1.
        if (prefs.contains("lastLogUsec")) {
            dl = Clock.currentTimeUsec() - l;
        } else {
            return 0;
        }
        return TimeUnit.MICROSECONDS.toDays(dl);
    }


    // Other string getters

    public final synchronized MeteringState getMeteringState() {
        return this.meteringState;
    }

    public final String getAccount() {
        return prefs.getString("account", "");
    }

    /** The signed-in account's email (EmailAuthActivity's name for getAccount). */
    public final String getAccountEmail() {
        return getAccount();
    }

    /** Stores an email/password sign-in (EmailAuthActivity's name for setFirebaseEmailAccount). */
    public final void setAccountEmail(String account) {
        setFirebaseEmailAccount(account);
    }

    /** A failed email/password sign-in puts the state in error (EmailAuthActivity's name for markError). */
    public final void onSignInFailed() {
        markError();
    }

    // The names CheckMeterableTask uses.

    /** The server could not be reached: the state falls to ERROR, keeping the panel data. */
    public final synchronized void markDisconnected() {
        // Commits only the ERROR state: no keys are removed, unlike markError.
        applyState(MeteringState.ERROR, prefs.edit());
    }

    public final boolean hasAccount() {
        return hasAuthenticatedAccount();
    }

    public final String getAccountName() {
        return getAccount();
    }

    /** Drops the stored account and its credentials. */
    public final void clearCredentials() {
        signOut();
    }

    public final synchronized void setState(MeteringState state) {
        // Applies the state with no key removals; the transition stamps and lifecycle event still
        // follow applyState's rules.
        applyState(state, prefs.edit());
    }

    public final synchronized MeteringState getState() {
        return getMeteringState();
    }

    public final synchronized boolean isMetering() {
        return isCurrentlyMeterable();
    }

    public final void setPanelTitle(String panelTitle) {
        prefs.edit().putString("panelTitle", panelTitle).apply();
    }

    public final void setPanelSubtitle(String panelSubtitle) {
        prefs.edit().putString("panelSubtitle", panelSubtitle).apply();
    }

    public final void setSupportInfo(String supportInfo) {
        prefs.edit().putString("supportInfo", supportInfo).apply();
    }

    public final void setPanelMetadata(String panelMetadata) {
        prefs.edit().putString("panelMetadata", panelMetadata).apply();
    }

    /** The id requests name this device's metering by (AppCaptureStatusFetcher): the panelist id. */
    public final String getId() {
        return getPanelistId();
    }

    // The names MainApiInProcessClient (the in-app side's MainApiClient) uses.

    /** When metering last started, in microseconds. */
    public final long getMeteringTime() {
        return getLastBecameMeterableUsec();
    }

    /** The id the in-app side's reports are stored under: the panelist id. */
    public final String getMeteringId() {
        return getPanelistId();
    }

    /** The account the in-app side's reports belong to. */
    public final String getMeteringSession() {
        return getAccount();
    }

    public final boolean isMeteringEnabled() {
        return isCurrentlyMeterable();
    }

    public final synchronized String getPanelDataDeletionUrl() {
        return prefs.getString("panelDataDeletionUrl", null);
    }

    public final synchronized String getMyDevicesUrl() {
        return prefs.getString("myDevicesUrl", null);
    }

    public final String getPanelDisplayName() {
        return prefs.getString("panelDisplayName", "");
    }

    public final String getPanelFaqUrl() {
        return prefs.getString("panelFaqUrl", null);
    }

    public final String getPanelId() {
        return prefs.getString("panelId", "");
    }

    public final String getPanelistDisplayName() {
        // Falls back to the account name when no panelist display name is stored.
        return prefs.getString("panelistDisplayName", getAccount());
    }

    public final String getPanelistId() {
        return prefs.getString("panelistId", "");
    }

    /**
     * Gets the panelist id that should be sent to the router.
     * If we are in the GUEST state or the panelist id is null or empty return -1 as a guest indicator.
     */
    public synchronized final String getRouterPanelistId() {
        String panelistId = getPanelistId();
        // For example, PAUSED with id "123" returns "-1" because PAUSED maps to GUEST, while
        // DISABLED_PANELIST with "123" returns "123".
        if (getMeteringState().getRouterLoginState() == MeteringStateManager.RouterLoginState.GUEST
                || panelistId == null
                || panelistId.isEmpty()) {
            return "-1";
        }
        return panelistId;
    }

    public final synchronized String getUnavailableCtvDeviceLearnMoreUrl() {
        return prefs.getString("unavailableCtvDeviceLearnMoreUrl", null);
    }


    public final void signOut() {
        // Clears both sign-in kinds and all panelists, then removes the account and per-account
        // keys in the editor that applyState commits with NOT_LOGGED_IN. The method holds no lock
        // of its own; only applyState is synchronized.
        if (firebaseAuthWrapper.getCurrentUser() != null) {
            firebaseAuthWrapper.signOut();
        }
        googleAccountWrapper.setSelectedAccountByName(null);
        householdManager.clearPanelists();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("account");
        clearAccountData(editor);
        applyState(MeteringState.NOT_LOGGED_IN, editor);
    }

    public final void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds listeners weakly, so the caller must keep its own reference for
        // callbacks to keep arriving.
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public final void unregisterPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
