package com.google.android.apps.userpanel.util;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.config.BuildUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.Inject;

/**
 * Utility that logs events through Firebase Analytics.
 */
public class FirebaseAnalyticsWrapper {

  private final FirebaseAnalytics firebaseAnalytics;
  private final boolean enabled;

  @Inject
  public FirebaseAnalyticsWrapper(
      @Annotations.Build String flavor,
      FirebaseAnalytics firebaseAnalytics) {
    this.firebaseAnalytics = requireNonNull(firebaseAnalytics);
    // Development flavors never send events; every logging method checks this flag.
    this.enabled = !BuildUtils.isDevelopment(flavor);
  }

  /** Logs a Firebase Analytics Event through the Firebase API. */
  public final void logEvent(FirebaseAnalyticsEvent event) {
    if (enabled) {
      // Events carry only the enum constant name as the event name.
      firebaseAnalytics.logEvent(event.name(), null /*bundle*/);
    }
  }

  /** Logs a Firebase Analytics Event with an exception through the Firebase API. */
  public final void logEventWithException(FirebaseAnalyticsEvent event, Exception exception) {
    if (enabled) {
      Bundle bundle = new Bundle();
      // Only the exception's class name is sent, never its message; a null exception is sent as
      // "NULL".
      String exceptionName = exception == null ? "NULL" : exception.getClass().getCanonicalName();
      bundle.putString("EXCEPTION", exceptionName);
      firebaseAnalytics.logEvent(event.name(), bundle);
    }
  }

  /** A list of events signifying steps user can take in the signin flow. */
  public enum FirebaseAnalyticsEvent {
    MAIN_ACTIVITY,
    SIGN_IN_FLOW_ACTIVITY,
    SIGN_IN_FLOW_INVALID_EMAIL,
    SIGN_IN_FLOW_EXCEPTION,
    SIGN_IN_FLOW_EMAIL,
    SIGN_IN_FLOW_GAIA,
    SIGN_IN_FLOW_UNKNOWN_FLOW,
    SIGN_IN_FLOW_UNKNOWN_EMAIL,
    AUTH_EMAIL_ACTIVITY,
    AUTH_EMAIL_FORGOT_PASSWORD,
    AUTH_EMAIL_SUCCESS,
    AUTH_EMAIL_FAIL,
    GAIA_3P_ACTIVITY,
    GAIA_3P_API_FAIL,
    GAIA_3P_API_SUCCESS,
    GAIA_3P_API_CONN_FAIL,
    GAIA_3P_API_CONN_SUS,
    GAIA_3P_SUCCESS,
    GAIA_3P_FAIL,
    GAIA_1P_ACTIVITY,
    GAIA_1P_FAIL,
    GAIA_1P_SUCCESS
  }
}
