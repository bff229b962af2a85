package com.google.android.libraries.notifications.platform.registration.impl.push;

import dagger.Binds;
import dagger.Module;

import unnamed.GnpChimeRegistrationFacade;
import unnamed.GnpChimeRegistrationFacadeImpl;
import unnamed.StatelessHelper;

/**
 * This internal module is used in push specific implementation to bind {@link
 * GnpChimeRegistrationFacade}.
 */
@Module
public interface RegistrationPushModule {
  StatelessHelper Companion = StatelessHelper.INSTANCE;

  /**
   * Unscoped binding; the facade implementation controls whether instances are shared.
   */
  @Binds
  GnpChimeRegistrationFacade bindGnpChimeRegistrationFacade(GnpChimeRegistrationFacadeImpl impl);
}
