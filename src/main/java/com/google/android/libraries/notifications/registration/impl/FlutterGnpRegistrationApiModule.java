/*
 * Binds FlutterGnpRegistrationApi to FlutterGnpRegistrationApiImpl without a scope, and exposes a
 * helper singleton as a constant on the module interface.
 */
package com.google.android.libraries.notifications.registration.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.FlutterGnpRegistrationApi;
import unnamed.FlutterGnpRegistrationApiHelper;
import unnamed.FlutterGnpRegistrationApiImpl;

/**
 * Dagger Module that is used when FlutterGnpRegistrationApi is used.
 */
@Module
public interface FlutterGnpRegistrationApiModule {
  /**
   * Interface fields are implicitly public static final, so this holds the helper's shared
   * INSTANCE.
   */
  FlutterGnpRegistrationApiHelper Companion = FlutterGnpRegistrationApiHelper.INSTANCE;

  @Binds
  FlutterGnpRegistrationApi bindFlutterGnpRegistrationApi(FlutterGnpRegistrationApiImpl impl);
}
