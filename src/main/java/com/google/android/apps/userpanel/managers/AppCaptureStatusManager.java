package com.google.android.apps.userpanel.managers;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.AppCaptureStatus;
import unnamed.Inject;

/**
 * Manage app capture status.
 */
public class AppCaptureStatusManager {

  // User disabled key prefix. This key will contain a boolean value that indicates whether user
  // has disabled this app.
  private static final String USER_DISABLED_KEY_PREFIX = "user-disabled:";

  public final SharedPreferences preferences;
  public final MeteringStatsManager meteringStatsManager;

  @Inject
  public AppCaptureStatusManager(
      @Annotations.AppCaptureStatusManagerPrefs SharedPreferences preferences,
      MeteringStatsManager meteringStatsManager) {
    this.preferences = Objects.requireNonNull(preferences);
    this.meteringStatsManager = Objects.requireNonNull(meteringStatsManager);
  }

  /**
   * Gets capture status of the provided app.
   *
   * @param packageName {@link String} package name of the app to get info for.
   * @return {@link CaptureStatus} representing capture status of the app.
   */
  public CaptureStatus getCaptureStatus(String packageName) {
    // A missing status key reads as APP_CAPTURE_STATUS_UNSPECIFIED, and a missing disabled key
    // reads as false, so an app never seen still yields a status.
    return CaptureStatus.of(
        AppCaptureStatus.forNumber(
            preferences.getInt(packageName, AppCaptureStatus.APP_CAPTURE_STATUS_UNSPECIFIED
                .number)),
        preferences.getBoolean(userDisabledKey(packageName), false));
  }

  /**
   * Gets capture status of all the apps stored in the preferences.
   *
   * @return {@link Map} of app capture status of all apps indexed by app package name.
   */
  public Map<String, CaptureStatus> getAllCaptureStatuses() {
    Map<String, CaptureStatus> appCaptureStatusMap = new HashMap<>();
    Map<String, ?> allPrefs = preferences.getAll();
    for (String packageName : allPrefs.keySet()) {
      // Each app has two keys in the same preferences, and the prefixed boolean keys are skipped
      // here so that only status keys produce entries.
      if (!packageName.startsWith(USER_DISABLED_KEY_PREFIX)) {
        // Every key without the prefix is cast to Integer, so any other non-integer value stored
        // in these preferences throws ClassCastException.
        appCaptureStatusMap.put(packageName,
            CaptureStatus.of(
                AppCaptureStatus.forNumber((Integer) allPrefs.get(packageName)),
                allPrefs.containsKey(userDisabledKey(packageName))
                    && ((Boolean) allPrefs.get(userDisabledKey(packageName)))));
      }
    }
    return appCaptureStatusMap;
  }

  /**
   * Saves capture status of all the apps provided.
   *
   * @param captureStatuses {@link Map} of capture status of the apps indexed by the package name.
   */
  public void saveCaptureStatuses(Map<String, CaptureStatus> captureStatuses) {
    SharedPreferences.Editor editor = preferences.edit();
    for (String packageName : captureStatuses.keySet()) {
      // A null map value throws NullPointerException here, after earlier entries have been staged
      // but before apply, so nothing is written.
      editor.putInt(packageName, captureStatuses.get(packageName).status.number);
      editor.putBoolean(userDisabledKey(packageName), captureStatuses.get(packageName).userDisabled);
    }
    // The apply call writes asynchronously, and existing keys for apps absent from the map are
    // left untouched.
    editor.apply();
  }

  /**
   * CaptureStatus object maintains status of capture for an app. It has {@link AppCaptureStatus}
   * and an additional boolean indicating whether user disabled it.
   */
  public static class CaptureStatus {
    /**
     * Returned by of for the ordinal 0 status, so callers can compare against it by identity as
     * well as by equals.
     */
    public static final CaptureStatus DEFAULT = new CaptureStatus(
        AppCaptureStatus.APP_CAPTURE_STATUS_UNSPECIFIED, false);

    public final AppCaptureStatus status;
    public final boolean userDisabled;
    /** The names MainApiInProcessClient uses for status and userDisabled. */
    public final AppCaptureStatus state;
    public final boolean blocked;

    private CaptureStatus(AppCaptureStatus status, boolean userDisabled) {
      this.status = status;
      this.userDisabled = userDisabled;
      this.state = status;
      this.blocked = userDisabled;
    }

    /**
     * The stored status is remapped by ordinal. Ordinal 2 becomes ENABLED with userDisabled forced
     * to true, ordinal 3 becomes DISABLED_SENSITIVE_APP, and any other ordinal keeps the given
     * values.
     */
    public static CaptureStatus of(
        AppCaptureStatus capturedStatus, boolean userDisabled) {
      AppCaptureStatus status = capturedStatus;
      boolean userDisabledStatus = userDisabled;
      // Remaps stored statuses by ordinal; ordinal 0 falls back to DEFAULT.
      switch (capturedStatus.ordinal()) {
        // The userDisabled argument is ignored for this ordinal.
        case 0:
          return DEFAULT;
        case 2:
          status = AppCaptureStatus.ENABLED;
          userDisabledStatus = true;
          break;
        case 3:
          status = AppCaptureStatus.DISABLED_SENSITIVE_APP;
          break;
        default:
          break;
      }
      return new CaptureStatus(status, userDisabledStatus);
    }

    @Override
    public boolean equals(Object obj) {
      return this == obj
          || obj instanceof CaptureStatus
          && status.equals(((CaptureStatus) obj).status)
          && userDisabled == (((CaptureStatus) obj).userDisabled);
    }

    @Override
    public int hashCode() {
      // Consistent with equals, since both fields feed the hash. For example, status hash h with
      // userDisabled true gives h * 43 + 1231.
      return status.hashCode() * 43 + Boolean.valueOf(userDisabled).hashCode();
    }

    @Override
    public String toString() {
      return String.format("CaptureStatus<%s, %s>", status.name(), userDisabled);
    }
  }

  /**
   * Gets the key to identify the status of the app by user.
   *
   * @param packageName {@link String} package of the app to get the key for.
   * @return {@link String} key that can be used to store user status of the app.
   */
  public static String userDisabledKey(String packageName) {
    // Package names must never start with this prefix, or getAllCaptureStatuses would skip their
    // status keys.
    return USER_DISABLED_KEY_PREFIX + packageName;
  }
}
