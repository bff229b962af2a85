/*
 * Wraps an enum's values array as a read-only list view; the array is not copied, so later writes
 * to it show through the list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Kotlin's enum entries: the read-only list of an enum's values. */
public final class EnumEntriesHelper {
  private EnumEntriesHelper() {}

  public static <E extends Enum<E>> List<E> entriesOf(E[] values) {
    return Collections.unmodifiableList(Arrays.asList(values));
  }
}
