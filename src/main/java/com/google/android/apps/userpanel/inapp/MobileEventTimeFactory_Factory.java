/*
 * Dagger Factory implementation typed for MobileEventTimeFactory, exposing only the required get
 * method.
 */
package com.google.android.apps.userpanel.inapp;

import dagger.internal.Factory;

public final class MobileEventTimeFactory_Factory implements Factory<MobileEventTimeFactory> {

  @Override
  public MobileEventTimeFactory get() {
    throw null;
  }
}
