/*
 * Holds what NvlEventTransformer.handle gathered for one event and, when executed, builds an
 * EventData from it and passes that to the transformer's processor. execute reads each future with
 * getDone, so it must run only after those futures have completed, as the whenAllSucceed call in
 * handle arranges. It also registers the veType with the data provider and merges IDs from the
 * event metadata extension with the extra-ID future into one set.
 */
package unnamed;

import java.util.HashSet;

public final class NvlProcessingTask implements NvlTask {

    public final NvlEventTransformer transformer;
    public final String tag;
    public final Config visualElement;
    public final Component metadataFuture;
    public final Component configFuture;
    public final Optional2 flags;
    public final Component typesFuture;
    public final NvlEventType veType;
    public final Component extraIdsFuture;
    public final Registry request;

    public NvlProcessingTask(NvlEventTransformer transformer, String tag, Config visualElement, Component metadataFuture, Component configFuture, Optional2 flags, Component typesFuture, NvlEventType veType, Component extraIdsFuture, Registry request) {
        this.transformer = transformer;
        this.tag = tag;
        this.visualElement = visualElement;
        this.metadataFuture = metadataFuture;
        this.configFuture = configFuture;
        this.flags = flags;
        this.typesFuture = typesFuture;
        this.veType = veType;
        this.extraIdsFuture = extraIdsFuture;
        this.request = request;
    }

    @Override
    public final Component execute() {
        EventDataBuilder eventDataBuilder = EventDataFactory.create();

        eventDataBuilder.tag(this.tag);
        eventDataBuilder.visualElement = this.visualElement;
        eventDataBuilder.setResponse((Response) FutureUtils.getDone(this.metadataFuture));
        eventDataBuilder.elementMetadata = (ElementMetadata) FutureUtils.getDone(this.configFuture);
        eventDataBuilder.flags = (Integer) this.flags.get();
        eventDataBuilder.attachedTypes = (int[]) FutureUtils.getDone(this.typesFuture);
        NvlEventTransformer transformer = this.transformer;
        // Event types come from the data provider for this veType and are set before the extra-ID
        // merge.
        eventDataBuilder.setEventTypes(transformer.dataProvider.getEventData(this.veType));

        transformer.dataProvider.register(this.veType);
        int[] extraIds = (int[]) FutureUtils.getDone(this.extraIdsFuture);
        final NvlEventType nvlEventType = this.veType;
        ExtendableBuilder metadataBuilder = NvlProtoUtils.metadataBuilderFor(nvlEventType);

        FailureResult extensionDescriptor = NvlExtensions.eventMetadata;
        metadataBuilder.register(extensionDescriptor);

        // The merge runs when the eventMetadata extension is present or extraIds is non-null;
        // otherwise eventDataBuilder.extraIds is left unset.
        if (metadataBuilder.fields.hasField((ExtensionDescriptor) extensionDescriptor.descriptor) || extraIds != null) {
            ExtendableBuilder metadataBuilder2 = NvlProtoUtils.metadataBuilderFor(nvlEventType);
            FailureResult extensionDescriptor2 = NvlExtensions.eventMetadata;
            metadataBuilder2.register(extensionDescriptor2);

            NvlEventMetadata originalMetadata1 = (NvlEventMetadata) metadataBuilder2.fields.getField((ExtensionDescriptor) extensionDescriptor2.descriptor);

            // A missing extension falls back to its default message, whose metadata list then
            // seeds the set.
            if (originalMetadata1 == null) {
                originalMetadata1 = (NvlEventMetadata) extensionDescriptor2.defaultValue;
            } else {
                extensionDescriptor2.cacheValue(originalMetadata1);
            }

            ProtoList metadata = originalMetadata1.metadata;
            // Duplicates collapse in the HashSet: metadata entries 1 and 2 plus extra IDs 2 and 3
            // leave three values, in no fixed order.
            HashSet set = new HashSet(metadata);
            if (extraIds != null) {
                set.addAll(FutureUtils.toList(extraIds));
            }

            eventDataBuilder.extraIds = FutureUtils.toIntArray(set);
        }

        EventData data = eventDataBuilder.build();
        // The request's map, cast to Component, goes to the processor with the built data, and the
        // processor's result becomes this task's result.
        Component component = this.transformer.processor.process(data, (Component) this.request.map);

        return component;

    }
}
