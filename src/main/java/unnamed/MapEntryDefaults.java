/*
 * Builds one shared map entry prototype in which the first type and value pair is INT32 with 0 and
 * the second is INT64 with 0L.
 */
package unnamed;

final class MapEntryDefaults {
  static final MapEntryPrototype DEFAULT_ENTRY;

  static {
    WireFieldType valueType1 = WireFieldType.INT32;
    Integer key = 0;
    WireFieldType valueType = WireFieldType.INT64;
    Long value = 0L;
    MapEntryPrototype entry = new MapEntryPrototype(valueType1, key, valueType, value);
    DEFAULT_ENTRY = entry;
  }
}
