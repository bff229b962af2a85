/*
 * Injectable class whose constructor only null-checks a clock and an API client; it keeps no state
 * and has no methods.
 */
package com.google.android.apps.userpanel.inapp;

import static java.util.Objects.requireNonNull;

import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.util.Clock;

import unnamed.Inject;

public class MobileEventTimeFactory {
  @Inject
  MobileEventTimeFactory(Clock clock, MainApiClient apiClient) {
    requireNonNull(clock);
    requireNonNull(apiClient);
  }
}
