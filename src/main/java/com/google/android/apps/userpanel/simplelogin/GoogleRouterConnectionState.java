package com.google.android.apps.userpanel.simplelogin;

import java.util.HashMap;
import java.util.Map;

/** Represents the current connection state of the Google Router. */
public enum GoogleRouterConnectionState {
  UNKNOWN(0),
  CONNECTED(1),
  NOT_CONNECTED(2);

  /**
   * Filled once in the static block, after every constant exists, and only read afterwards.
   */
  private static final Map<Integer, GoogleRouterConnectionState> statusByValue;

  // Use a static block to initialize the statusByValue map so it can be referred to in the
  // fromValue method below.
  static {
    statusByValue = new HashMap<Integer, GoogleRouterConnectionState>();
    for (GoogleRouterConnectionState status : GoogleRouterConnectionState.values()) {
      statusByValue.put(status.value, status);
    }
  }

  private final int value;

  private GoogleRouterConnectionState(int value) {
    this.value = value;
  }

  /** Fetches the current GoogleRouterConnectionState representing the passed in value. */
  public static GoogleRouterConnectionState fromValue(int value) {
    // Any stored value outside 0, 1 and 2 maps to UNKNOWN rather than throwing or returning null.
    return statusByValue.containsKey(value) ? statusByValue.get(value) : UNKNOWN;
  }

  /** Returns the integer value representing the current router connection state. */
  public int value() {
    return value;
  }
}
