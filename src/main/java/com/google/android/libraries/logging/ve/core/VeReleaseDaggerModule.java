package com.google.android.libraries.logging.ve.core;

import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule;

/**
 * Contains DI configuration for VE in release configurations.
 */
@dagger.Module(includes = {
    VeCommonDaggerModule.class,
    FloggerResultDaggerModule.class
})
public final class VeReleaseDaggerModule {
  private VeReleaseDaggerModule() {}
}
