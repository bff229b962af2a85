package com.google.android.libraries.notifications.platform.internal.config;

import dagger.BindsOptionalOf;

import unnamed.ConfigModuleCompanion;

/**
 * Module used to bind the optional flag that disables notification resurfacing.
 */
@dagger.Module
public interface GnpConfigModule {

  ConfigModuleCompanion Companion = ConfigModuleCompanion.INSTANCE;

  /**
   * If no module binds this flag, the Optional is empty and resurfacing is not disabled by it.
   */
  @BindsOptionalOf
  boolean optionalDisableNotificationResurfacing();

}
