package com.google.android.apps.userpanel.ipc;

import unnamed.CardList;
import unnamed.MatchRules;
import unnamed.ProtoMessage;

/** A client interface for calling the InAppProcess API functions */
public interface InAppApiClient {
  /**
   * Client-side API; each call goes to the in-app process and hides the service index.
   */
  void setBatteryLow(boolean lowBattery);

  void updateSensitiveActivityConfig(MatchRules rules);

  /** The name CheckMeterableTask uses for updateSensitiveActivityConfig. */
  default void setConfig(MatchRules config) {
    updateSensitiveActivityConfig(config);
  }

  void updateSensitiveAppStateConfig(CardList rules);

  /** The name CheckMeterableTask uses for updateSensitiveAppStateConfig. */
  default void setAllowedCallers(CardList callers) {
    updateSensitiveAppStateConfig(callers);
  }

  void updateActivationServiceConfig(ProtoMessage config, boolean restartRequested);

  void attemptServiceActivation();

  int getActivationServiceStatus();
}
