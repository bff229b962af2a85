package unnamed;

public final class NvlMessageExtensions {
    public static final FailureResult messageExtension;

    static {
        messageExtension = ProtoMessage.newMessageExtension(NvlChildNode.DEFAULT_INSTANCE, NvlStringMessage.DEFAULT_INSTANCE, NvlStringMessage.DEFAULT_INSTANCE, 100000022, FieldType.MESSAGE);
    }
}
