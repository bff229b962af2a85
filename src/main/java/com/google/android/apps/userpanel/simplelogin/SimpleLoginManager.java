package com.google.android.apps.userpanel.simplelogin;

import android.net.ConnectivityManager;

import unnamed.CardList;
import unnamed.ImmutableSet;
import unnamed.Optional;
import unnamed.SyncIntervals;

/** Manages the logic determining when and how to trigger a refresh. */
public abstract interface SimpleLoginManager {
  /**
   * Only these actions are throttled by the successful-attempt interval; every other action always
   * logs in.
   */
  static final ImmutableSet LOGIN_TRIGGER_ACTIONS =
      ImmutableSet.of(
          ConnectivityManager.CONNECTIVITY_ACTION,
          "com.google.android.apps.userpanel.ACTION_WIFI_LOST",
          "com.google.android.apps.userpanel.ACTION_WIFI_AVAILABLE",
          "com.google.android.apps.userpanel.actionSendSimpleLogin");

  /** Types of router the device may be connected to. */
  public enum RouterType {
    UNKNOWN,
    GOOGLE_ROUTER,
    NON_GOOGLE_ROUTER,
    FAILURE_TO_RESPOND
  }

  void resetLastSuccessfulAttempt();

  void updateConfig(boolean enabled, SyncIntervals syncIntervals);

  /** Set the current router type. */
  void setRouterType(RouterType routerType);

  /** Set the current Google router connection state. */
  void setRouterConnectionState(GoogleRouterConnectionState state);

  /** Record a successful login attempt for the device. */
  void recordSuccessfulAttempt();

  /** Set the panelist ID. */
  void setPanelistId(String panelistId);

  /**
   * Determines whether device should login for given action.
   *
   * @param action String representing current action.
   */
  boolean shouldLoginForAction(String action);

  /** Returns whether the router has not been checked recently and should be re-checked. */
  boolean isRouterRecheckDue();

  RouterType getRouterType();

  CardList getRouterHosts();

  GoogleRouterConnectionState getRouterConnectionState();

  Optional getPanelistId();

  /** The router host that last answered a router check, if any. */
  Optional getCurrentHost();

  void setCurrentHost(String host);
}
