package com.google.android.libraries.notifications.platform.registration.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.EmptySingleton;
import unnamed.Registration;
import unnamed.NoOpRegistration;
import unnamed.NoOpSignal;
import unnamed.Signal;

/**
 * Dagger Module that is used when YouTube's RegistrationApi is used. This module include
 * {@link NoOpRegistration} which implements {@link GnpRegistrationApi}.
 */
@Module
public interface GnpRegistrationApiModule {
  /**
   * Constant field on the module interface; Dagger does not treat it as a binding.
   */
  EmptySingleton Companion = EmptySingleton.INSTANCE;

  /**
   * Both registration APIs are bound to no-op implementations, so registration calls through them
   * do nothing here.
   */
  @Binds
  Registration bindGnpRegistrationApi(NoOpRegistration impl);

  @Binds
  Signal bindYouTubeGnpRegistrationApi(NoOpSignal impl);
}
