package unnamed;

public final class GaiaIdentityExtension {
    public static final FailureResult extension = ProtoMessage.newExtension(NvlChildNode.DEFAULT_INSTANCE, GaiaIdentity.DEFAULT_INSTANCE, GaiaIdentity.DEFAULT_INSTANCE, 100000004, FieldKind.MESSAGE);
}
