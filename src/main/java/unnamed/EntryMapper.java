/*
 * A function that returns the key of a map entry; any input that is not a Map.Entry throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

/** Maps a map entry to its key (case 0). */
public final class EntryMapper implements Transformer<Object, Object> {
  private final int type;

  public EntryMapper(int type) {
    this.type = type;
  }

  @Override
  public Object apply(Object input) {
    return ((Map.Entry) input).getKey();
  }
}
