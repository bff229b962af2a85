// Stand-in for Play services' ClearcutLoggerDaggerModule: the Dagger module of the Clearcut logger, which GnpClearcutModule includes; it binds nothing here.
package com.google.android.gms.clearcut.inject;

@dagger.Module
public abstract class ClearcutLoggerDaggerModule {
  private ClearcutLoggerDaggerModule() {}
}
