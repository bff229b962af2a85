/*
 * Contributes two LogEventHandlers, one for interaction events and one for grafts, to the set the
 * EventDispatcher reads. Each handler sends through the bound NvlProcessor and formats with
 * builders from NvlFormatBuilderDaggerModule. Both share a reusable NvlSettings built from the
 * default NvlDataProvider and a keyed map of data providers, which may be empty.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.Reusable;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Map;

import unnamed.LogEventHandler;
import unnamed.NvlDataProvider;
import unnamed.NvlEventTransformer;
import unnamed.NvlGraftFormatBuilder;
import unnamed.NvlGraftTransformer;
import unnamed.NvlInteractionFormatBuilder;
import unnamed.NvlProcessor;
import unnamed.NvlSettings;
import unnamed.Optional2;

/** Contains DI configuration for the NVL settings and event handlers. */
@dagger.Module(includes = {NvlFormatBuilderDaggerModule.class})
public abstract class NvlEventHandlersDaggerModule {

  // The unqualified Optional2<Boolean> enableOverride parameter of bindInteractionEventTransformer
  // is satisfied by this binding.
  @BindsOptionalOf
  abstract Boolean enableAncestry();

  // Contributes to the LogEventHandler set that EventDispatcher dispatches to.
  @Provides
  @IntoSet
  public static LogEventHandler<?> bindInteractionEventTransformer(
      NvlSettings nvlSettings,
      NvlProcessor nvlTransmitter,
      Optional2<Boolean> enableOverride,
      NvlInteractionFormatBuilder nvlFormatBuilder) {
    NvlEventTransformer eventHandler =
        new NvlEventTransformer(nvlSettings, nvlTransmitter, nvlFormatBuilder);
    // When absent, enabled keeps the transformer's own default. When bound, for example to false,
    // the value is set on this interaction handler only.
    if (enableOverride.isPresent()) {
      eventHandler.enabled = enableOverride.get();
    }
    return eventHandler;
  }

  // The graft transformer takes no enable override and shares the same settings and processor.
  @Provides
  @IntoSet
  public static LogEventHandler<?> bindGraftTransformer(
      NvlSettings nvlSettings,
      NvlProcessor nvlTransmitter,
      NvlGraftFormatBuilder nvlFormatBuilder) {
    return new NvlGraftTransformer(nvlSettings, nvlTransmitter, nvlFormatBuilder);
  }

  // Lets the keyed data-provider map be empty when no module adds entries.
  @Multibinds
  abstract Map<String, NvlDataProvider> getPrimitiveClearcutDataProviders();

  // @Reusable lets Dagger hand the same NvlSettings to both transformers without a scope, though
  // it may still create more than one.
  @Provides
  @Reusable
  public static NvlSettings provideMobileSpecClearcutRouter(
      NvlDataProvider nvlDataProvider, Map<String, NvlDataProvider> dataProviderMap) {
    return new NvlSettings(nvlDataProvider, dataProviderMap);
  }

  private NvlEventHandlersDaggerModule() {}
}
