package com.google.android.apps.userpanel.managers.sensitiveactivity;

import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.Optional2;

/**
 * An interface to classify whether an {@code Activity} is sensitive.
 */
public interface SensitiveActivityClassifier {
  /** Enum indicating that an {@code Activity} is sensitive, with reason. */
  public enum SensitiveActivityResult {
    SENSITIVE_UNKNOWN_ACTIVITY,
    SENSITIVE_WINDOW_TYPE,
    APP_DISABLED,
    /**
     * Reasons are distinguished so callers can tell which rule fired; the first three are not
     * produced by the classifiers here.
     */
    SENSITIVE_ACTIVITY, /* The activity name is listed in the config. */
    SENSITIVE_ACTIVITY_AND_ELEMENTS, /* The activity name and on-screen elements match the config. */
    SENSITIVE_ACTIVITY_HEURISTIC /* Consists of dynamic heuristic matching to detect likely sensitive screens. */
  }

  /**
   * Absent means not sensitive according to this classifier; a present value gives the reason.
   */
  Optional2 classify(
      String packageName, String activityName, AccessibilityNodeInfo rootNode);
}
