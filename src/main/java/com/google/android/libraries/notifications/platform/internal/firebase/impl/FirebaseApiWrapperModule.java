package com.google.android.libraries.notifications.platform.internal.firebase.impl;

import dagger.Binds;
import dagger.BindsOptionalOf;

import unnamed.FirebaseInstanceIdProvider;
import unnamed.FirebaseInstanceIdProviderImpl;
import unnamed.DefaultFirebaseAppInitializer;
import unnamed.ComponentScope;

/**
 * {@link dagger.Module} for the Firebase API wrapper.
 *
 * <p>Add this module to a dagger component or module to provide a {@link
 * FirebaseInstanceIdProvider} binding.
 */
@dagger.Module
public interface FirebaseApiWrapperModule {

  /**
   * The Firebase wrapper is scoped, so one provider instance serves the component.
   */
  @Binds
  @ComponentScope
  FirebaseInstanceIdProvider bindFirebaseApiWrapper(
      FirebaseInstanceIdProviderImpl firebaseApiWrapperImpl);

  /**
   * Optional. The default-app Firebase initializer may be absent, leaving the Optional empty.
   */
  @BindsOptionalOf
  DefaultFirebaseAppInitializer bindOptionalDefaultAppFirebaseInitializer();

}
