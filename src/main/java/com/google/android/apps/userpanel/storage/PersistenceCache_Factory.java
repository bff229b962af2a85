/*
 * Dagger Factory binding for PersistenceCache whose get() ends by throwing a NullPointerException.
 */
package com.google.android.apps.userpanel.storage;

import dagger.internal.Factory;

public final class PersistenceCache_Factory implements Factory<PersistenceCache> {
  @Override
  public PersistenceCache get() {
    throw null;
  }
}
