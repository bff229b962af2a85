/*
 * Routes one metadata target to a static consumer lambda in NvlFormatBuilderDaggerModule or
 * OneGoogleGilDaggerModule, chosen by an integer code fixed at construction. consume casts the
 * stored message and the incoming MetadataTarget to the types that code expects and passes both to
 * the matching method. Codes 0 through 5 each pair the message with an ItemBuilder; any other code
 * treats the message as a OneGoogleInteraction and the target as InteractionMetadata.
 */
package unnamed;

import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleGilDaggerModule;

public final class MetadataConsumerAdapter implements MetadataConsumer {

    /**
     * Selects the branch in consume and does not change after construction.
     */
    private final int field_id;
    /**
     * Message handed to the chosen lambda; its runtime type must match field_id, or consume throws
     * ClassCastException.
     */
    public final ProtoMessage target;

    public MetadataConsumerAdapter(ProtoMessage message, int field_id) {
        this.field_id = field_id;
        this.target = message;
    }

    @Override
    public final void consume(MetadataTarget metadataTarget) {
        int explicitMetadata = this.field_id;

        // Example: an adapter built with code 3 expects target to be a Payload and metadataTarget
        // an ItemBuilder, and calls the feature-ref lambda.
        switch (explicitMetadata) {
            case 0:
                CausalMetadata causalMetadata = (CausalMetadata) this.target;
                ItemBuilder event = (ItemBuilder) metadataTarget;
                NvlFormatBuilderDaggerModule._lambda$provideCausalEventTrackingMetadataHandler$8(causalMetadata, event);
                break;
            case 1:
                Item visualElement = (Item) this.target;
                ItemBuilder visualElementItem = (ItemBuilder) metadataTarget;
                NvlFormatBuilderDaggerModule._lambda$provideVisualElementLiteProtoMetadataHandler$6(visualElement, visualElementItem);
                break;
            case 2:
                DedupeMetadata dedupeMetadata = (DedupeMetadata) this.target;
                ItemBuilder item = (ItemBuilder) metadataTarget;
                NvlFormatBuilderDaggerModule._lambda$provideDedupeMetadataHandler$4(dedupeMetadata, item);
                break;
            case 3:
                Payload payload = (Payload) this.target;
                ItemBuilder payloadItem = (ItemBuilder) metadataTarget;
                NvlFormatBuilderDaggerModule._lambda$provideFeatureRefMetadataHandler$2(payload, payloadItem);
                break;
            case 4:
                OrderMetadata orderMetadata = (OrderMetadata) this.target;
                ItemBuilder orderItem = (ItemBuilder) metadataTarget;
                NvlFormatBuilderDaggerModule._lambda$provideOrderMetadataHandler$0(orderMetadata, orderItem);
                break;
            case 5:
                OneGoogleMetadata oneGoogleMetadata = (OneGoogleMetadata) this.target;
                ItemBuilder item1 = (ItemBuilder) metadataTarget;
                OneGoogleGilDaggerModule._lambda$provideMetadataHandler$0(oneGoogleMetadata, item1);
                break;
            // Reached for every code outside 0 to 5, negative ones included; here the metadata
            // target is cast to InteractionMetadata rather than ItemBuilder.
            default:
                OneGoogleInteraction interaction = (OneGoogleInteraction) this.target;
                InteractionMetadata interactionMetadata = (InteractionMetadata) metadataTarget;

                OneGoogleGilDaggerModule._lambda$provideInteractionMetadataHandler$2(interaction, interactionMetadata);
                break;
        }
    }
}
