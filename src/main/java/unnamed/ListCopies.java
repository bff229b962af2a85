/*
 * Returns a new ArrayList on every call, so the copy can change without touching the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of collections as lists. */
public final class ListCopies {
  private ListCopies() {}

  public static List copyOf(Collection collection) {
    return new ArrayList(collection);
  }
}
