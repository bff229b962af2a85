/*
 * Declares a Dagger Factory for GenericMessageComponent that holds no providers.
 */
package com.google.android.apps.userpanel.activations;

import dagger.internal.Factory;

public final class GenericMessageComponent_Factory implements Factory<GenericMessageComponent> {
  @Override
  public final GenericMessageComponent get() {
    throw null;
  }
}
