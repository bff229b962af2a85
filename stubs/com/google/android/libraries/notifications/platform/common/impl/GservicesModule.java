// Stand-in for GNP's GservicesModule: the Dagger module of GNP's Gservices access, which GnpCoreModule includes; it binds nothing here.
package com.google.android.libraries.notifications.platform.common.impl;

@dagger.Module
public abstract class GservicesModule {
  private GservicesModule() {}
}
