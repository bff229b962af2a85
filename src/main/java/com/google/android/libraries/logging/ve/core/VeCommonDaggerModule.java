/*
 * Groups the modules every VE setup needs: clock, truncating clock, VE loggers, event dispatcher
 * and VE primitives. Release and other configurations include just this one module.
 * TruncatingClockModule is also included by VeLoggersDaggerModule, which Dagger permits.
 */
package com.google.android.libraries.logging.ve.core;

import com.google.android.libraries.clock.ClockModule;
import com.google.android.libraries.logging.clock.TruncatingClockModule;
import com.google.android.libraries.logging.logger.LoggerDaggerModule;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule;
import com.google.android.libraries.logging.ve.primitives.VePrimitivesDaggerModule;

/**
 * Contains DI configuration for common VE dependencies.
 */
@dagger.Module(includes = {
    ClockModule.class,
    TruncatingClockModule.class,
    VeLoggersDaggerModule.class,
    LoggerDaggerModule.class,
    VePrimitivesDaggerModule.class,
})
public final class VeCommonDaggerModule {
  private VeCommonDaggerModule() {}
}
