/*
 * Declares the Dagger factory type for PowerManagerWrapper; it takes no providers and holds no
 * state.
 */
package com.google.android.apps.userpanel.util;

import dagger.internal.Factory;

public final class PowerManagerWrapper_Factory implements Factory<PowerManagerWrapper> {
  // Always throws a NullPointerException.
  @Override
  public final PowerManagerWrapper get() {
    throw null;
  }
}
