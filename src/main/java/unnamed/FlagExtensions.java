package unnamed;

final class FlagExtensions {

    static final ExtensionDescriptor extension;

    static {
        FieldType keyType = FieldType.STRING;
        FieldType valueType = FieldType.MESSAGE;
        FlagOverride defaultInstance = FlagOverride.DEFAULT_INSTANCE;
        extension = new ExtensionDescriptor(keyType, "", valueType, defaultInstance);
    }
}
