// Stand-in for GNP's GnpRandomModule: the Dagger module of GNP's random source, which GnpCoreModule includes; it binds nothing here.
package com.google.android.libraries.notifications.platform.common.impl;

@dagger.Module
public abstract class GnpRandomModule {
  private GnpRandomModule() {}
}
