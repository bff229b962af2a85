package com.google.android.libraries.logging.ve.core;

/**
 * The release library base instrumentation module.
 */
@dagger.Module(includes = {VeReleaseDaggerModule.class})
public final class VeReleaseStingModule {
  private VeReleaseStingModule() {}
}
