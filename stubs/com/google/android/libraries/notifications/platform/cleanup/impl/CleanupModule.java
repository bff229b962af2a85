// Stand-in for GNP's CleanupModule: the Dagger module of GNP's data cleanup, which GnpCoreModule includes; it binds nothing here.
package com.google.android.libraries.notifications.platform.cleanup.impl;

@dagger.Module
public abstract class CleanupModule {
  private CleanupModule() {}
}
