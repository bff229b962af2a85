/*
 * Collects the registration bindings. It pulls in account-util, scheduled and device-account
 * modules, binds the registration API and syncer once per component scope, and binds the events
 * listener without a scope. It also contributes two TargetCallback entries to a string-keyed map,
 * so consumers can pick the store or remove callback by key.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.internal.accountutil.impl.ChimeAccountUtilModule;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledModule;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.impl.DeviceAccountsModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import unnamed.ChimeRegistrationApi;
import unnamed.ChimeRegistrationApiImpl;
import unnamed.ChimeRegistrationSyncer;
import unnamed.ComponentScope;
import unnamed.InternalRegistrationEventsListener;
import unnamed.InternalRegistrationEventsListenerImpl;
import unnamed.RemoveTargetCallback;
import unnamed.StoreTargetCallback;
import unnamed.TargetCallback;

/** Internal Dagger module for Registration. */
@Module(includes = {ChimeAccountUtilModule.class, ChimeScheduledModule.class,
    DeviceAccountsModule.class})
public abstract class ChimeRegistrationApiModule {
  ChimeRegistrationApiModule() {}

  // Unscoped binding: each injection gets a new InternalRegistrationEventsListenerImpl unless that
  // class declares a scope itself.
  @Binds
  public abstract InternalRegistrationEventsListener bindGnpInternalRegistrationEventsListener(
      InternalRegistrationEventsListenerImpl impl);

  @ComponentScope
  @Binds
  public abstract ChimeRegistrationApi getChimeRegistrationApi(ChimeRegistrationApiImpl chimeRegistrationApiImpl);

  // Adds an entry to Map<String, TargetCallback>; lookups must use the exact key
  // "StoreTargetCallback", or they get no entry.
  @Binds
  @IntoMap
  @StringKey("StoreTargetCallback")
  public abstract TargetCallback getStoreTargetCallback(StoreTargetCallback storeTargetCallback);

  // Map entry under "RemoveTargetCallback"; the two keys must stay distinct, because Dagger
  // rejects duplicate map keys at compile time.
  @Binds
  @IntoMap
  @StringKey("RemoveTargetCallback")
  public abstract TargetCallback getRemoveTargetCallback(RemoveTargetCallback removeTargetCallback);

  // The scope on this binding matches the ComponentScope annotation on
  // ChimeRegistrationSyncerImpl, so both resolve to one shared syncer.
  @ComponentScope
  @Binds
  public abstract ChimeRegistrationSyncer getChimeRegistrationSyncer(ChimeRegistrationSyncerImpl impl);
}
