/*
 * Dagger module that binds the registration-token manager interface to its implementation, so one
 * instance is shared within the component.
 */
package com.google.android.libraries.notifications.platform.internal.pushtoken.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.RegistrationTokenManager;
import unnamed.RegistrationTokenManagerImpl;

@Module
public abstract class FirebaseManagerModule {
  FirebaseManagerModule() {}

  @Binds
  @ComponentScope
  public abstract RegistrationTokenManager getRegistrationTokenManager(
      RegistrationTokenManagerImpl impl);
}
