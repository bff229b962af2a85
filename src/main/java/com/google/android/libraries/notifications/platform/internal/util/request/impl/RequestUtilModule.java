/*
 * Binds RequestUtil to RequestUtilImpl, so one implementation instance is shared within each
 * component scope.
 */
package com.google.android.libraries.notifications.platform.internal.util.request.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.RequestUtil;
import unnamed.RequestUtilImpl;

/**
 * Module for providing {@link RequestUtil}.
 */
@Module
public abstract class RequestUtilModule {

  RequestUtilModule() {}

  @ComponentScope
  @Binds
  abstract RequestUtil provideRequestUtil(RequestUtilImpl impl);

}
