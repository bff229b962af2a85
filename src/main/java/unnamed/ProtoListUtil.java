/*
 * A null throws with list.size() as its index. A list of two plus values [a, null] reports index
 * 3, and a stays added.
 */
package unnamed;

import java.util.List;

/** Stand-in for the message runtime's addAll: appends values to a repeated field, rejecting nulls. */
public final class ProtoListUtil {
  private ProtoListUtil() {}

  public static <T> void addAll(Iterable<T> values, List<? super T> list) {
    for (T value : values) {
      if (value == null) {
        throw new NullPointerException("Element at index " + list.size() + " is null.");
      }
      list.add(value);
    }
  }
}
