// Stand-in for GNP's GnpClearcutLoggerFactoryModule: the Dagger module of GNP's Clearcut logger factory, which GnpClearcutModule includes; it binds nothing here.
package com.google.android.libraries.notifications.platform.common.impl;

@dagger.Module
public abstract class GnpClearcutLoggerFactoryModule {
  private GnpClearcutLoggerFactoryModule() {}
}
