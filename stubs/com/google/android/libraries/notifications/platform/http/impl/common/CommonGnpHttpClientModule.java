// Stand-in for GNP's CommonGnpHttpClientModule: the Dagger module of GNP's HTTP client, which GnpCoreModule includes; it binds nothing here.
package com.google.android.libraries.notifications.platform.http.impl.common;

@dagger.Module
public abstract class CommonGnpHttpClientModule {
  private CommonGnpHttpClientModule() {}
}
