/*
 * Holds one map-entry prototype with string keys and FlagOverride message values, built once at
 * class load and used in FlagAssignment's layout.
 */
package unnamed;

final class FlagExtensions {

    static final MapEntryPrototype extension;

    static {
        WireFieldType keyType = WireFieldType.STRING;
        WireFieldType valueType = WireFieldType.MESSAGE;
        FlagOverride defaultInstance = FlagOverride.DEFAULT_INSTANCE;
        extension = new MapEntryPrototype(keyType, "", valueType, defaultInstance);
    }
}
