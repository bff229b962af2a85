package com.google.android.apps.userpanel.util;

/** Reads the signals sent along with ad requests. */
public class AdRequestSignalsRetriever {
  private AdRequestSignalsRetriever() {}

  /** Wraps the static advertising-id client so that it can be injected. */
  public static class AdvertisingIdClientWrapper {
    public AdvertisingIdClientWrapper() {}
  }
}
