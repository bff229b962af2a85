/*
 * Keeps only interfaces whose platform name begins with wlan. Every element must be a
 * UserpanelNetworkInterface, or the cast throws ClassCastException.
 */
package com.google.android.apps.userpanel.network;

import java.util.function.Predicate;

/** Picks the WiFi interface (named wlan* on Android) among the device's interfaces. */
public final class NetworkStatus$$ExternalSyntheticLambda0 implements Predicate<Object> {
  @Override
  public boolean test(Object networkInterface) {
    return ((UserpanelNetworkInterface) networkInterface).getNetworkInterface().getName()
        .startsWith("wlan");
  }
}
