package com.google.android.libraries.logging.logger.transmitters.clearcut;

import dagger.Binds;

import unnamed.ClearcutProcessor;
import unnamed.NvlProcessor;

/**
 * Provides runtime dependencies for the logger, delegating to the underlying logging platform
 * implementation.
 */
@dagger.Module(includes = {RequireCheckboxDaggerModule.class})
public abstract class ClearcutDaggerModule {
  // Routes every NvlProcessor request to ClearcutProcessor.
  @Binds
  abstract NvlProcessor provideClearcutTransmitter(ClearcutProcessor implementation);

  private ClearcutDaggerModule() {}
}
