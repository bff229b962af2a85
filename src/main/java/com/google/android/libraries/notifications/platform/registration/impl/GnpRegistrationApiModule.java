package com.google.android.libraries.notifications.platform.registration.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.EmptySingleton;
import unnamed.GnpRegistrationApi;
import unnamed.NoOpRegistration;
import unnamed.NoOpSignal;
import unnamed.YouTubeGnpRegistrationApi;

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
  GnpRegistrationApi bindGnpRegistrationApi(NoOpRegistration impl);

  @Binds
  YouTubeGnpRegistrationApi bindYouTubeGnpRegistrationApi(NoOpSignal impl);
}
