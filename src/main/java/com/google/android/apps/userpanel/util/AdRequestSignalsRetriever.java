/*
 * Groups helpers for reading ad-request signals; the nested wrapper turns the static
 * advertising-id lookup into an instance method, so a caller can swap in another instance.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

/** Reads the signals sent along with ad requests. */
public class AdRequestSignalsRetriever {
  private AdRequestSignalsRetriever() {}

  /** Wraps the static advertising-id client so that it can be injected. */
  public static class AdvertisingIdClientWrapper {
    public AdvertisingIdClientWrapper() {}

    /**
     * Passes straight to the static client, and any IOException it throws is left to the caller.
     */
    public AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) throws IOException {
      return AdvertisingIdClient.getAdvertisingIdInfo(context);
    }
  }
}
