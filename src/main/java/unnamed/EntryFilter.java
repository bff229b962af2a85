/*
 * A predicate over map entries that passes only entries whose key is non-null and non-empty.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/** Tests map entries; case 1 keeps entries whose key is a non-empty string. */
public final class EntryFilter implements Predicate<Object> {
  private final int type;

  public EntryFilter(int type) {
    this.type = type;
  }

  @Override
  public boolean test(Object input) {
    Object key = ((Map.Entry) input).getKey();
    // The key is cast to String, so a key of any other type throws ClassCastException, and an
    // empty key fails the test.
    return key != null && !((String) key).isEmpty();
  }
}
