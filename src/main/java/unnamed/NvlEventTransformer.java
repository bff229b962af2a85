/*
 * Turns a Registry log request for an NvlEventType into a future processing result. handle
 * resolves a tag, from a message extension when present and otherwise from dataProvider, and
 * returns an immediate null future when that tag is empty. Otherwise it starts futures for
 * metadata, types, extra IDs and, when enabled is set, per-child items, and formats root metadata
 * through the second and third format builders. Everything is joined with whenAllSucceed before an
 * NvlProcessingTask reads the finished futures and calls processor.process. The mutable enabled
 * flag is read afresh on each handle call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class NvlEventTransformer implements LogEventHandler {

    public final NvlDataProvider dataProvider;
    public final NvlProcessor processor;
    /**
     * Starts false; while false, per-child item building is skipped and the item future completes
     * with null.
     */
    public boolean enabled;
    /**
     * Holds three NvlFormatBuilder slots: first formats child metadata, and second and third each
     * format root metadata into their own list.
     */
    private final NvlInteractionFormatBuilder formatBuilder;

    public NvlEventTransformer(NvlDataProvider dataProvider, NvlProcessor processor, NvlInteractionFormatBuilder formatBuilder) {
        this.enabled = false;
        this.dataProvider = dataProvider;
        this.processor = processor;
        this.formatBuilder = formatBuilder;
    }

    @Override
    public final Set getEventTypes() {
        // A new ClassSet built from NvlEventType.class is returned on each call.
        return new ClassSet(NvlEventType.class);
    }

    @Override
    public final Component handle(Registry request) {
        // request.index must be an NvlEventType; it drives every lookup below.
        NvlEventType veType = (NvlEventType) request.index;
        ExtendableBuilder metadataBuilder = NvlProtoUtils.builderFor(veType);

        // A messageExtension on the veType's builder overrides the data provider: when the field
        // is set, its string value becomes the tag.
        FailureResult extensionDescriptor = NvlMessageExtensions.messageExtension;
        metadataBuilder.register(extensionDescriptor);
        String tag;
        if (metadataBuilder.fields.hasField((ExtensionDescriptor) extensionDescriptor.descriptor)) {
            ExtendableBuilder metadataBuilder2 = NvlProtoUtils.builderFor(veType);

            FailureResult extensionDescriptor2 = NvlMessageExtensions.messageExtension;
            metadataBuilder2.register(extensionDescriptor2);
            NvlStringMessage originalMessage = (NvlStringMessage) metadataBuilder2.fields.getField((ExtensionDescriptor) extensionDescriptor2.descriptor);
            // A missing field falls back to the extension's default message; a present one is
            // passed to cacheValue first.
            if (originalMessage == null) {
                originalMessage = (NvlStringMessage) extensionDescriptor2.defaultValue;
            } else {
                extensionDescriptor2.cacheValue(originalMessage);
            }

            tag = originalMessage.value;
        } else {
            tag = this.dataProvider.getTag(veType);
        }

        // An empty tag ends handling here: the future completes with null and none of the data
        // provider lookups below run.
        if (tag.isEmpty()) {
            return FutureUtils.immediateFuture(null);
        }

        // The config result is unwrapped with get() at once, while the metadata, types and
        // extra-ID lookups stay futures.
        Config elementMetadata = (Config) this.dataProvider.getConfig(veType).get();
        Component configFutureElement = this.dataProvider.getMetadata(veType, (Component) request.map);
        Component typesFuture = this.dataProvider.getTypes((Component) request.map);
        Component extraIds = this.dataProvider.getExtraIds(veType, (Component) request.map);
        NvlInteractionFormatBuilder formatBuilder = this.formatBuilder;
        Component itemTransform;

        boolean enabled = this.enabled;
        List children = veType.children;

        if (!enabled) {
            itemTransform = FutureUtils.immediateFuture(null);
        } else {
            // One ItemBuilder per child, stored so items[idx] matches children.get(idx); format
            // calls append pending futures to listFuture.
            int size = children.size();
            ItemBuilder[] items = new ItemBuilder[size];
            List listFuture = new ArrayList();

            for (int idx = size - 1; idx >= 0; --idx) {
                NvlChildNode child = (NvlChildNode) children.get(idx);
                ItemBuilder itemBuilder = (ItemBuilder) Item.DEFAULT_INSTANCE.newBuilder();
                // A child with no quota uses Quota.DEFAULT_INSTANCE, so kind takes that default's
                // reserved value.
                Quota quota1 = child.quota;

                if (quota1 == null) {
                    quota1 = Quota.DEFAULT_INSTANCE;
                }

                int kind = quota1.reserved;

                // The message must be mutable before bit 1 of bitField0_ and kind_ are written
                // directly.
                if (!itemBuilder.message.isMutable()) {
                    itemBuilder.makeMutable();
                }

                Item msg = (Item) itemBuilder.message;
                msg.bitField0_ |= 1;
                msg.kind_ = kind;

                items[idx] = itemBuilder;

                // Check if child has metadata
                if (child.metadata.size() > 0) {
                    // Only children with at least one metadata entry pass through the first format
                    // builder, which receives items[idx] and listFuture.
                    Object builder = formatBuilder.first;
                    ProtoList metadataEntries = child.metadata;
                    ItemBuilder item = items[idx];

                    ((NvlFormatBuilder) builder).format(child, metadataEntries, item, listFuture);
                }
            }

            // With no pending futures the array is returned at once; otherwise MultiTaskCallable
            // runs on the direct executor once every future in listFuture has completed.
            if (listFuture.isEmpty()) {
                itemTransform = FutureUtils.immediateFuture(items);
            } else {
                itemTransform = FutureUtils.whenAllComplete(listFuture)
                        .transform(new MultiTaskCallable(listFuture, items, 11), DirectExecutor2.INSTANCE);
            }
        }

        // Root metadata is formatted twice, by the second and third builders, into separate lists,
        // with null passed where a child call passes an item.
        NvlRootNode root = veType.rootHolder.root;
        ArrayList nvlRecipe = new ArrayList();
        Object context1 = formatBuilder.second;
        ProtoList metadataEntries2 = root.metadata;

        ((NvlFormatBuilder) context1).format(root, metadataEntries2, null, nvlRecipe);

        ArrayList experimentsRecipe = new ArrayList();
        Object third = formatBuilder.third;
        ProtoList metadataEntries3 = root.metadata;
        ((NvlFormatBuilder) third).format(root, metadataEntries3, null, experimentsRecipe);

        // metadata completes after the futures in both lists, when MetadataJoinCallable combines
        // them with itemTransform.
        Component metadata = FutureUtils.whenAllComplete(ListConcat.concat(nvlRecipe, experimentsRecipe))
                .transform(new MetadataJoinCallable(veType, root, nvlRecipe, experimentsRecipe, itemTransform), DirectExecutor2.INSTANCE);
        ExtendableBuilder metadataBuilder3 = NvlProtoUtils.builderFor(veType);
        FailureResult extensionDescriptor3 = NvlTaskExtensions.taskConfig;
        metadataBuilder3.register(extensionDescriptor3);

        Optional2 flags;
        // Flags come from the taskConfig extension wrapped in Optional2.of when it is set,
        // otherwise from dataProvider.getFlags mapped through ResultTransformer(7).
        if (metadataBuilder3.fields.hasField((ExtensionDescriptor) extensionDescriptor3.descriptor)) {
            FailureResult extensionDescriptor4 = NvlTaskExtensions.taskConfig;
            metadataBuilder3.register(extensionDescriptor4);
            NvlTaskConfig plugin = (NvlTaskConfig) metadataBuilder3.fields.getField((ExtensionDescriptor) extensionDescriptor4.descriptor);

            if (plugin == null) {
                plugin = (NvlTaskConfig) extensionDescriptor4.defaultValue;
            } else {
                extensionDescriptor4.cacheValue(plugin);
            }

            flags = Optional2.of(plugin.value);
        } else {
            Optional2 configElement = this.dataProvider.getFlags(veType);
            flags = configElement.map(new ResultTransformer(7));
        }

        // The task runs on the direct executor only after these four futures succeed, since it
        // reads them with getDone; configFutureElement fills the task's metadataFuture slot and
        // metadata fills its configFuture slot.
        Component resultFuture = FutureUtils.whenAllSucceed(configFutureElement, metadata, typesFuture, extraIds)
                .callAsync(CallableWrappers.ofCallable(new NvlProcessingTask(this, tag, elementMetadata, configFutureElement, metadata, flags, typesFuture, veType, extraIds, request)), DirectExecutor2.INSTANCE);
        return resultFuture;
    }

}
