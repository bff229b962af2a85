package com.google.android.libraries.logging.logger.transmitters.clearcut;

/**
 * Includes the Clearcut runtime dependencies for the logger.
 */
@dagger.Module(includes = {ClearcutDaggerModule.class})
final class ClearcutStingModule {
  // Only included by other modules; it is never instantiated.
  private ClearcutStingModule() {}
}
