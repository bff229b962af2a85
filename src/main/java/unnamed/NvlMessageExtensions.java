/*
 * Defines the singular NvlStringMessage extension on NvlChildNode that NvlEventTransformer checks
 * for a tag.
 */
package unnamed;

public final class NvlMessageExtensions {
    public static final GeneratedExtension messageExtension;

    static {
        messageExtension = ProtoMessage.newSingularExtension(NvlChildNode.DEFAULT_INSTANCE, NvlStringMessage.DEFAULT_INSTANCE, NvlStringMessage.DEFAULT_INSTANCE, 100000022, FieldKind.MESSAGE);
    }
}
