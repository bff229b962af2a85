/*
 * An interface for finding enum values by number, plus a static helper that indexes an enum's
 * constants by name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Finds an enum value by its number. */
public interface EnumLookup extends Codec, ValueMapper, EnumValueMap {
  Object findValueByNumber(int value);

  /** The constants of an enum by name. */
  static <E extends Enum<E>> Map<String, E> index(E[] values) {
    Map<String, E> byName = new HashMap<>();
    for (E value : values) {
      // Enum names are unique, so no entry overwrites another, and an empty array gives an empty
      // map.
      byName.put(value.name(), value);
    }
    return byName;
  }
}
