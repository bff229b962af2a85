/*
 * Builds the graft NvlEventTransformer through bindGraftTransformer from settings, a processor and
 * a graft format builder, reading all three on each get.
 */
package unnamed;

import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule;

import dagger.internal.Factory;

public final class NvlGraftTransformerFactory implements Factory {

    private final Provider transformerProvider;
    private final Provider builderProvider;
    private final Provider settingsProvider;

    public NvlGraftTransformerFactory(Provider transformerProvider, Provider builderProvider, Provider settingsProvider) {
        this.transformerProvider = transformerProvider;
        this.builderProvider = builderProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Provider settings = this.transformerProvider;
        Provider processor = this.builderProvider;

        // settingsProvider is cast to NvlGraftFormatBuilderFactory and its get is called directly,
        // so it must be that class; transformerProvider supplies the NvlSettings and
        // builderProvider the NvlProcessor.
        NvlEventTransformer transformer = NvlEventHandlersDaggerModule.bindGraftTransformer((NvlSettings) settings.get(), (NvlProcessor) processor.get(), ((NvlGraftFormatBuilderFactory) this.settingsProvider).get());

        return transformer;
    }

}
