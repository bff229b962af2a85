/*
 * Declares the Dagger Factory for Gaia1pAuthActivity.GooglePlayUtil, the object through which a
 * Dagger graph obtains that type.
 */
package com.google.android.apps.userpanel.auth.gaia;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class Gaia1pAuthActivity_GooglePlayUtil_Factory
    implements Factory<Gaia1pAuthActivity.GooglePlayUtil> {
  @Override
  public Gaia1pAuthActivity.GooglePlayUtil get() {
    throw null;
  }
}
