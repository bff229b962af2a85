/*
 * Supplies the persistent cache TableHelper by passing the injected Context to
 * StorageModule.providePersistenceCacheTable, which defines the table's columns.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;

import com.google.android.apps.userpanel.util.TableHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class StorageModule_ProvidePersistenceCacheTableFactory
    implements Factory<TableHelper> {
  private final StorageModule module;
  private final Provider contextProvider;

  public StorageModule_ProvidePersistenceCacheTableFactory(StorageModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final TableHelper get() {
    Context context = (Context) contextProvider.get();
    // A fresh TableHelper with the same four columns is built on every call.
    return module.providePersistenceCacheTable(context);
  }
}
