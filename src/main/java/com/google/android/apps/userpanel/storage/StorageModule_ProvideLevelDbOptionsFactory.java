/*
 * Supplies LevelDB Options by delegating to StorageModule.provideLevelDbOptions, which needs no
 * other dependencies.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.storage.leveldb.Options;

import dagger.internal.Factory;

public final class StorageModule_ProvideLevelDbOptionsFactory implements Factory<Options> {
  private final StorageModule module;

  public StorageModule_ProvideLevelDbOptionsFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public final Options get() {
    return module.provideLevelDbOptions();
  }
}
