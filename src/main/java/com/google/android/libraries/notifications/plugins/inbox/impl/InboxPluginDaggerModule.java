/*
 * Wires the inbox plugin. NotificationRegistrar serves both as a RegistrationListener set member
 * and as ChimeInboxApi, InboxThreadStorageImpl backs RegistrationStorage, and a RegistrationFilter
 * may optionally be supplied elsewhere.
 */
package com.google.android.libraries.notifications.plugins.inbox.impl;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.multibindings.IntoSet;

import unnamed.ChimeInboxApi;
import unnamed.ComponentScope;
import unnamed.InboxThreadStorageImpl;
import unnamed.NotificationRegistrar;
import unnamed.RegistrationFilter;
import unnamed.RegistrationListener;
import unnamed.RegistrationStorage;

/**
 * A Dagger module for the Inbox plugin.
 */
@Module
public interface InboxPluginDaggerModule {

  /**
   * IntoSet adds NotificationRegistrar as one element of the Set<RegistrationListener>
   * multibinding, beside any other modules' contributions.
   */
  @Binds
  @IntoSet
  RegistrationListener bindInboxPlugin(NotificationRegistrar toBind);

  @Binds
  @ComponentScope
  ChimeInboxApi bindChimeInboxApi(NotificationRegistrar notificationRegistrar);

  @Binds
  @ComponentScope
  RegistrationStorage bindChimeInboxThreadStorage(InboxThreadStorageImpl toBind);

  /**
   * Yields an empty Optional<RegistrationFilter> unless some other installed module binds
   * RegistrationFilter.
   */
  @BindsOptionalOf
  RegistrationFilter optionalInboxThreadInterceptor();
}
