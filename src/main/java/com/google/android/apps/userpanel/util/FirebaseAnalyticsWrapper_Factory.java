/*
 * Dagger factory class for FirebaseAnalyticsWrapper; it declares no provider fields.
 */
package com.google.android.apps.userpanel.util;

import dagger.internal.Factory;

public final class FirebaseAnalyticsWrapper_Factory implements Factory<FirebaseAnalyticsWrapper> {
  @Override
  public FirebaseAnalyticsWrapper get() {
    throw null;
  }
}
