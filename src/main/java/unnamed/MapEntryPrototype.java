/*
 * Bundles the wire types and defaults of a map field's key and value in four final fields fixed at
 * construction.
 */
package unnamed;

/** The types and default key and value of one map field's entries. */
public final class MapEntryPrototype {
  public final WireFieldType keyType;
  public final Object defaultKey;
  public final WireFieldType valueType;
  public final Object defaultValue;

  public MapEntryPrototype(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}
