/*
 * Dagger module that binds the account storage provider interface to its implementation; it is
 * unscoped, so each injection may get a new instance.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.AccountStorageProvider;
import unnamed.AccountStorageProviderImpl;

@Module
public interface GnpStorageModule {
  @Binds
  AccountStorageProvider bindAccountStorageProvider(AccountStorageProviderImpl providerImpl);
}
