/*
 * Builds the interaction NvlEventTransformer through bindInteractionEventTransformer from
 * settings, a processor, an Optional2 of flags and an interaction format builder, reading each
 * provider on every get.
 */
package unnamed;

import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule;

import dagger.internal.Factory;

public final class NvlInteractionTransformerFactory implements Factory {

    private final Provider transformerProvider;
    private final Provider builderProvider;
    private final Provider flagsProvider;
    private final Provider formatBuilderProvider;

    public NvlInteractionTransformerFactory(Provider transformerProvider, Provider builderProvider, Provider flagsProvider, Provider formatBuilderProvider) {
        this.transformerProvider = transformerProvider;
        this.builderProvider = builderProvider;
        this.flagsProvider = flagsProvider;
        this.formatBuilderProvider = formatBuilderProvider;
    }

    @Override
    public final Object get() {
        Provider settings = this.transformerProvider;
        Provider processor = this.builderProvider;
        Provider flags = this.flagsProvider;

        // formatBuilderProvider is cast to NvlInteractionFormatBuilderFactory and its get is
        // called directly, so any other Provider type throws ClassCastException; the other three
        // values are cast to NvlSettings, NvlProcessor and Optional2.
        NvlEventTransformer transformer = NvlEventHandlersDaggerModule.bindInteractionEventTransformer((NvlSettings) settings.get(), (NvlProcessor) processor.get(), (Optional2) flags.get(), ((NvlInteractionFormatBuilderFactory) this.formatBuilderProvider).get());

        return transformer;
    }

}
