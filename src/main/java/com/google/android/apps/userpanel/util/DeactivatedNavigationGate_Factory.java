/*
 * Dagger factory class for DeactivatedNavigationGate; it declares no provider fields.
 */
package com.google.android.apps.userpanel.util;

import dagger.internal.Factory;

public final class DeactivatedNavigationGate_Factory implements Factory<DeactivatedNavigationGate> {
  @Override
  public DeactivatedNavigationGate get() {
    throw null;
  }
}
