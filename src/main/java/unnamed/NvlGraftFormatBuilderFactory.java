/*
 * Reads an NvlFormatBuilder from its provider and hands it to NvlFormatBuilderDaggerModule to
 * obtain an NvlGraftFormatBuilder.
 */
package unnamed;

import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule;

import dagger.internal.Factory;

public final class NvlGraftFormatBuilderFactory implements Factory {
    private final Provider builderProvider;

    public NvlGraftFormatBuilderFactory(Provider builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final NvlGraftFormatBuilder get() {
        // The provider must yield an NvlFormatBuilder, or this cast throws ClassCastException; it
        // is read on every get.
        NvlFormatBuilder formatBuilder = (NvlFormatBuilder) this.builderProvider.get();

        NvlGraftFormatBuilder graftFormatBuilder = NvlFormatBuilderDaggerModule.provideNvlGraftFormatBuilder(formatBuilder);

        return graftFormatBuilder;
    }
}
