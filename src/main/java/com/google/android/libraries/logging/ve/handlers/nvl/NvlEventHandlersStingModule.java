package com.google.android.libraries.logging.ve.handlers.nvl;

/** Includes the NVL event handler configuration. */
@dagger.Module(includes = {NvlEventHandlersDaggerModule.class})
public abstract class NvlEventHandlersStingModule {
  private NvlEventHandlersStingModule() {}
}
