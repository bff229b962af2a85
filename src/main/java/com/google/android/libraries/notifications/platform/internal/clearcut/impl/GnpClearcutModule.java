/*
 * Includes the logger-factory and Clearcut logger modules, and binds the two GNP logging
 * interfaces to concrete types, each kept once per component.
 */
package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import com.google.android.gms.clearcut.inject.ClearcutLoggerDaggerModule;
import com.google.android.libraries.notifications.platform.common.impl.GnpClearcutLoggerFactoryModule;

import dagger.Binds;

import unnamed.GnpClearcutLogger;
import unnamed.GnpLogEventFactory;
import unnamed.ImageDecoder;
import unnamed.LogEventFactoryImpl;
import unnamed.ComponentScope;

/**
 * Dagger module for Clearcut implementation related classes.
 */
@dagger.Module(includes = {GnpClearcutLoggerFactoryModule.class, ClearcutLoggerDaggerModule.class})
public interface GnpClearcutModule {

  // Requests for GnpClearcutLogger are served by the injected ImageDecoder, which @Binds requires
  // to be a subtype of GnpClearcutLogger.
  @Binds
  @ComponentScope
  GnpClearcutLogger bindGnpClearcutLogger(ImageDecoder gnpClearcutLoggerImpl);

  @Binds
  @ComponentScope
  GnpLogEventFactory bindGnpLogEventFactory(LogEventFactoryImpl logEventFactoryImpl);
}
