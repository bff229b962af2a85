/*
 * Builds one of several metadata processors from a single Provider, picking the kind by an index
 * fixed at construction. Indices 0, 1 and 2 read a Map from the provider and pair it with the
 * Flogger error handler; any other index wraps the provider lazily and reads nothing yet.
 */
package unnamed;

import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

public final class MetadataProcessorFactory implements Factory {

    /**
     * 0 selects the general processor, 1 interaction, 2 request, and any other value the lazy
     * wrapper.
     */
    private final int index;
    private final Provider provider;

    public MetadataProcessorFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        Object metadataProcessor;
        switch (this.index) {

            case 1:
                Provider interactionProvider = this.provider;

                // The provider is read again on each get and its value must be a Map; this factory
                // caches nothing.
                metadataProcessor = NvlFormatBuilderDaggerModule.interactionMetadataProcessor((Map) interactionProvider.get(), FloggerResultDaggerModule.provideErrorHandler());
                break;
            case 0:
                Provider provider = this.provider;

                metadataProcessor = NvlFormatBuilderDaggerModule.metadataProcessor((Map) provider.get(), FloggerResultDaggerModule.provideErrorHandler());
                break;
            case 2:
                Provider requestProvider = this.provider;

                metadataProcessor = NvlFormatBuilderDaggerModule.requestMetadataProcessor((Map) requestProvider.get(), FloggerResultDaggerModule.provideErrorHandler());
                break;
            default:
                Provider lazyProvider = this.provider;
                // DoubleCheck.lazy defers calling the provider until the Lazy is first used and
                // then reuses that value.
                Lazy lazy = DoubleCheck.lazy(lazyProvider);

                metadataProcessor = new LazyProvider(lazy);

        }

        return metadataProcessor;
    }
}
