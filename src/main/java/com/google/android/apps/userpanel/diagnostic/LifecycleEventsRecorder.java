/*
 * Defines the vocabulary of diagnostic events and a large family of entry points that all funnel
 * into one abstract three-argument recordEvent, so a subclass decides storage by overriding that
 * single method. The overloads differ only in which of detail and throwable they pass as null and,
 * for the int-coded variants, in the text prefix put before the label. A volatile flag set from
 * outside gates the debug and verbose variants and chooses between the one-hour and the one-minute
 * aggregation interval.
 */
package com.google.android.apps.userpanel.diagnostic;

import java.util.concurrent.TimeUnit;

/**
 * Records lifecycle events of the app for diagnostics. Every variant the callers use ends in
 * {@link #recordEvent(LifecycleEventType, String, Throwable)}, which subclasses implement.
 */
public abstract class LifecycleEventsRecorder {
  /** Interval, in milliseconds, over which dropped storage events are summed before recording. */
  private static final long AGGREGATION_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);

  /** Shorter interval used while server-enabled debug logging is on. */
  private static final long DEBUG_AGGREGATION_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1);

  /** Set from the server's DEBUG_LOGGING feature; turns on debug and verbose events. */
  private volatile boolean debugLoggingEnabled;

  /** Kinds of lifecycle events; stored by name. */
  public enum LifecycleEventType {
    /**
     * Events are stored by name(), so renaming a constant changes what new rows read while old
     * rows keep the former text; reordering constants changes nothing stored.
     */
    ACCOUNT_REPROMPT_SWITCH,
    ACCOUNT_SWITCH_ACTIVITY_FINISHED,
    ACCOUNT_SWITCH_ACTIVITY_STARTED,
    ACTIVATION_NOTIFICATION_RAISED,
    ADS_PERSONALIZATION_ATTEMPT_ENABLEMENT,
    ADS_PERSONALIZATION_STATUS_CHECK,
    APP_LEVEL_PRIVACY_CONTROLS_USER_TOGGLE,
    AUTH_ERROR,
    AUTO_REVOKE_WHITELIST_ACTIVATION_ATTEMPT,
    BROWSER_CHECK_IN_FAILED,
    BROWSER_CHECK_IN_NEEDED,
    BROWSER_CHECK_IN_SUCCESS,
    CACHE_STORAGE_FULL,
    CACHE_STORAGE_PURGED,
    CTV_CAST_DEVICE_DISCOVERED,
    CTV_CAST_DEVICE_DISCOVERY_AD_INFO_SCAN_SUCCESSFUL,
    CTV_DEVICE_DISCOVERED,
    CTV_DEVICE_DISCOVERY_AD_INFO_SCAN,
    CTV_DEVICE_DISCOVERY_AD_INFO_SCAN_FAILED,
    CTV_DEVICE_DISCOVERY_AD_INFO_SCAN_SUCCESSFUL,
    CTV_DEVICE_DISCOVERY_EMPTY_AD_INFO,
    CTV_DEVICE_DISCOVERY_POST_REQUEST,
    CTV_DEVICE_DISCOVERY_POST_REQUEST_FAILED,
    CTV_DEVICE_DISCOVERY_POST_REQUEST_SUCCESSFUL,
    CTV_DEVICE_DISCOVERY_SCAN,
    CTV_DEVICE_DISCOVERY_SCAN_FAILURE,
    CTV_DEVICE_DISCOVERY_SCAN_FAILURE_NO_WIFI_INTERFACE,
    CTV_DEVICE_DISCOVERY_SCAN_START,
    CTV_DEVICE_DISCOVERY_SCAN_STOP,
    CTV_DEVICE_INFO_RETRIEVAL_FAILURE,
    DATAITEM_WITHOUT_PANELISTID,
    DATA_LOG_REQUEST,
    DEBUG_EVENT,
    EMPTY_TOKEN,
    ERROR,
    FIREBASE_PASSWORD_RESET_EMAIL_FAILED,
    FIREBASE_PASSWORD_SIGN_IN_FAILED,
    FIREBASE_PASSWORD_SIGN_IN_SUCCEEDED,
    FIREBASE_TOKEN_EXCEPTION,
    FIREBASE_TOKEN_EXPIRED,
    FIREBASE_TOKEN_NULL,
    FIREBASE_UNKNOWN_EMAIL,
    FIREBASE_UNKNOWN_FLOW,
    FOREGROUND_API_ACTIVATION_ATTEMPT,
    FOREGROUND_APP_ENABLED_EXCEPTION,
    GENERIC_ACTION,
    GOOGLE_LEGACY_ADD_ACCOUNT,
    GOOGLE_OAUTH_TOKEN_EXCEPTION,
    HOME_SCREEN_WIDGET_UPDATE,
    INAPP_EVENT_DROPPED,
    INCOMPLETE_PANELISTNICKNAME,
    IPC_ERROR,
    IPC_INVOCATION,
    IPC_SERVICE_BINDING,
    IPC_SERVICE_CONNECTED,
    IPC_SERVICE_DISCONNECTED,
    IS_METERABE_NETWORK_DISCONNECTED,
    LEVELDB_CORRUPTION,
    LEVELDB_CORRUPTION_RECOVERED,
    LEVELDB_DATABASE_RECREATION,
    LEVELDB_ERROR,
    LEVELDB_NATIVE_LOAD_ERROR,
    MALFORMED_ACCESSIBILITY_DATA,
    MALFORMED_ACCESSIBILITY_DATA_PURGED,
    METERING_POLLS_CANCELED,
    METERING_POLLS_SCHEDULED,
    METERING_STATE_CHANGE,
    NETWORK_LONG_POLLING_CANCELLED,
    NETWORK_LONG_POLLING_SCHEDULED,
    NETWORK_ONEOFF_SCHEDULE,
    NETWORK_RPC_RESCHEDULED,
    NETWORK_RPC_STOPPED,
    NETWORK_RPC_TIMEOUT,
    NETWORK_SCHEDULE_CANCELLED,
    NETWORK_SCHEDULE_CHANGE,
    NETWORK_SCHEDULE_INVALID_INTERVAL,
    NETWORK_SCHEDULE_RESUMED,
    NOTIFICATION_CANCELLED,
    NOTIFICATION_RAISED,
    PAUSE,
    PLAY_ERROR,
    QUERY_ALL_PACKAGES_CONSENT,
    REMOTE_NOTIFICATION_UNSUPPORTED_TYPE,
    RESUME,
    RPC_FAILURE,
    RPC_SUCCESS,
    SIMPLE_LOGIN,
    SIMPLE_LOGIN_ROUTER_CHECK,
    SIMPLE_LOGIN_ROUTER_SYNC,
    SIMPLE_LOGIN_ROUTER_SYNC_ON_TIMEOUT,
    TV_METER_DISCOVERY_FAILED,
    TV_METER_DISCOVERY_INVALID_CACHE,
    TV_METER_DISCOVERY_NO_DISPLAY_NAME,
    TV_METER_DISCOVERY_READ_FROM_CACHE,
    TV_METER_DISCOVERY_SUCCEEDED,
    UNRESTRICTED_BATTERY_USAGE_ACTIVATION_ATTEMPT,
    USER_PROFILE_SWITCH;
  }

  /** Stores one event; detail and error may be null. */
  public abstract void recordEvent(LifecycleEventType type, String detail, Throwable error);

  /**
   * Not final, unlike most shorthands here, so a subclass may override this form apart from the
   * three-argument one.
   */
  public void recordEvent(LifecycleEventType type) {
    recordEvent(type, null, null);
  }

  /**
   * Also not final; passes the detail and no throwable.
   */
  public void recordEvent(LifecycleEventType type, String detail) {
    recordEvent(type, detail, null);
  }

  /**
   * Same as recordEvent(type); the aliases that follow differ only in name and in which arguments
   * they leave null.
   */
  public final void record(LifecycleEventType type) {
    recordEvent(type, null, null);
  }

  public final void recordLifecycleEvent(LifecycleEventType type) {
    recordEvent(type, null, null);
  }

  public final void recordLifecycleEvent(LifecycleEventType type, String detail) {
    recordEvent(type, detail, null);
  }

  public final void logAttempt(LifecycleEventType type) {
    recordEvent(type, null, null);
  }

  /** Events from the Flutter lifecycle_event channel: Dart's numbers have no type here, so they go in the detail. */
  public final void recordApplicationEvent(int eventType, String label) {
    // Example: recordApplicationEvent(3, "open") records DEBUG_EVENT with detail "application 3:
    // open"; the next two methods differ only in the word before the number.
    recordEvent(LifecycleEventType.DEBUG_EVENT, "application " + eventType + ": " + label, null);
  }

  public final void recordAggregatedEvent(int eventType, String label) {
    recordEvent(LifecycleEventType.DEBUG_EVENT, "aggregated " + eventType + ": " + label, null);
  }

  public final void recordDebugEvent(int eventType, String label) {
    recordEvent(LifecycleEventType.DEBUG_EVENT, "debug " + eventType + ": " + label, null);
  }

  /**
   * From here to logEventWithMessage, each alias passes its string as the detail and no throwable.
   */
  public final void recordEventWithMessage(LifecycleEventType type, String message) {
    recordEvent(type, message, null);
  }

  public final void recordEventWithDetails(LifecycleEventType type, String details) {
    recordEvent(type, details, null);
  }

  public final void recordEventDetails(LifecycleEventType type, String details) {
    recordEvent(type, details, null);
  }

  public final void recordDetailedEvent(LifecycleEventType type, String details) {
    recordEvent(type, details, null);
  }

  public final void recordMessage(LifecycleEventType type, String message) {
    recordEvent(type, message, null);
  }

  public final void recordLifecycleEventWithData(LifecycleEventType type, String data) {
    recordEvent(type, data, null);
  }

  public final void logEvent(LifecycleEventType type, String message) {
    recordEvent(type, message, null);
  }

  public final void logEventWithMessage(LifecycleEventType type, String message) {
    recordEvent(type, message, null);
  }

  /** Recorded only while debug logging is on. */
  public final void recordDebugEvent(LifecycleEventType type, String message) {
    // isVerbose is read on every call, so setDebugLoggingEnabled affects the very next event;
    // while it is off, nothing reaches recordEvent.
    if (isVerbose()) {
      recordEvent(type, message, null);
    }
  }

  /** Recorded only while debug logging is on. */
  public final void recordVerboseEvent(LifecycleEventType type, String message) {
    // There is no level beyond debug: verbose events are gated by the same flag.
    recordDebugEvent(type, message);
  }

  public final void recordException(Throwable error) {
    // Untyped failures go under ERROR with no detail text.
    recordEvent(LifecycleEventType.ERROR, null, error);
  }

  public final void e(Throwable error) {
    // One-letter alias that forwards to recordException(error).
    recordException(error);
  }

  public final void recordException(LifecycleEventType type, Throwable error) {
    // Typed counterpart of recordException; recordError, recordFailure and
    // recordLifecycleEventWithException below do exactly the same.
    recordEvent(type, null, error);
  }

  public final void recordError(LifecycleEventType type, Throwable error) {
    recordEvent(type, null, error);
  }

  public final void recordFailure(LifecycleEventType type, Throwable error) {
    recordEvent(type, null, error);
  }

  public final void recordLifecycleEventWithException(LifecycleEventType type, Throwable error) {
    recordEvent(type, null, error);
  }

  public final void recordExceptionWithMessage(
      LifecycleEventType type, String message, Throwable error) {
    // The only final shorthand that passes both a caller-given detail and a throwable.
    recordEvent(type, message, error);
  }

  public final void setDebugLoggingEnabled(boolean enabled) {
    // Volatile write, so a value set on one thread is seen by readers on any other without
    // locking.
    this.debugLoggingEnabled = enabled;
  }

  public boolean isVerbose() {
    // Not final, so a subclass may turn debug events on by its own rule; recordDebugEvent and
    // getAggregationInterval both follow this method.
    return debugLoggingEnabled;
  }

  /** Milliseconds between flushes of aggregated storage drop events. */
  public long getAggregationInterval() {
    // Example: with debug on this gives 60000; with it off, 3600000.
    return isVerbose() ? DEBUG_AGGREGATION_INTERVAL_MILLIS : AGGREGATION_INTERVAL_MILLIS;
  }
}
