package com.google.android.libraries.logging.ve.core.loggers;

/**
 * Includes the VE core loggers module.
 */
@dagger.Module(includes = {VeLoggersDaggerModule.class})
public final class VeLoggersStingModule {
  private VeLoggersStingModule() {}
}
