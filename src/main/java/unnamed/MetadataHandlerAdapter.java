/*
 * Turns a Response into a Component by calling one of seven static handler lambdas, selected by an
 * integer code fixed at construction. The numbering differs from MetadataConsumerAdapter's: here 0
 * is visual element, 1 order, 2 causal event tracking, 3 feature ref, 4 dedupe, 5 OneGoogle
 * metadata, and anything else the OneGoogle interaction handler.
 */
package unnamed;

import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleGilDaggerModule;

public final class MetadataHandlerAdapter implements MetadataHandlerProvider {

    private final int field_id;

    public MetadataHandlerAdapter(int field_id) {
        this.field_id = field_id;
    }

    @Override
    public final Component handle(Response response) {
        int explicitMetadata = field_id;
        Component metadata;

        // Each branch casts the response to the type its handler takes, so a response of the wrong
        // type for the code throws ClassCastException.
        switch (explicitMetadata) {
            case 0:
                metadata = NvlFormatBuilderDaggerModule._lambda$provideVisualElementLiteProtoMetadataHandler$7((Item) response);
                break;
            case 1:
                metadata = NvlFormatBuilderDaggerModule._lambda$provideOrderMetadataHandler$1((OrderMetadata) response);
                break;
            case 2:
                metadata = NvlFormatBuilderDaggerModule._lambda$provideCausalEventTrackingMetadataHandler$9((CausalMetadata) response);
                break;
            case 3:
                metadata = NvlFormatBuilderDaggerModule._lambda$provideFeatureRefMetadataHandler$3((Payload) response);
                break;
            case 4:
                metadata = NvlFormatBuilderDaggerModule._lambda$provideDedupeMetadataHandler$5((DedupeMetadata) response);
                break;
            case 5:
                metadata = OneGoogleGilDaggerModule._lambda$provideMetadataHandler$1((OneGoogleMetadata) response);
                break;
            default:
                metadata = OneGoogleGilDaggerModule._lambda$provideInteractionMetadataHandler$3((OneGoogleInteraction) response);
        }
        return metadata;
    }
}
