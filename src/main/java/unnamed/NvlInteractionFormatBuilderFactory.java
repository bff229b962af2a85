/*
 * Collects three NvlFormatBuilders from separate providers and combines them into an
 * NvlInteractionFormatBuilder through NvlFormatBuilderDaggerModule.
 */
package unnamed;

import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule;

import dagger.internal.Factory;

public final class NvlInteractionFormatBuilderFactory implements Factory {

    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;

    public NvlInteractionFormatBuilderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final NvlInteractionFormatBuilder get() {

        // All three providers are read on every get and must yield NvlFormatBuilder instances;
        // they are passed to provideNvlInteractionFormatBuilder in this order, so swapping
        // providers changes which builder fills each slot.
        NvlFormatBuilder childBuilder = (NvlFormatBuilder) this.firstProvider.get();
        NvlFormatBuilder rootBuilder = (NvlFormatBuilder) this.secondProvider.get();
        NvlFormatBuilder configBuilder = (NvlFormatBuilder) this.thirdProvider.get();

        NvlInteractionFormatBuilder nvlInteractionFormatBuilder = NvlFormatBuilderDaggerModule.provideNvlInteractionFormatBuilder(childBuilder, rootBuilder, configBuilder);

        return nvlInteractionFormatBuilder;
    }

}
