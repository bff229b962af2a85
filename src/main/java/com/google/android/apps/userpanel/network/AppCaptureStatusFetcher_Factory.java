package com.google.android.apps.userpanel.network;

import dagger.internal.Factory;

/** Factory to create an instance of AppCaptureStatusFetcher. */
public final class AppCaptureStatusFetcher_Factory implements Factory<AppCaptureStatusFetcher> {

  @Override
  public final AppCaptureStatusFetcher get() {
    // This factory always throws NullPointerException and never yields an instance.
    throw null;
  }
}
