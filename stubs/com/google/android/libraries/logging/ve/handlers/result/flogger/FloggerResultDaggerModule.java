// Stand-in for the logging library's module that logs event results through Flogger (binds nothing here).
package com.google.android.libraries.logging.ve.handlers.result.flogger;

@dagger.Module
public abstract class FloggerResultDaggerModule {
}
