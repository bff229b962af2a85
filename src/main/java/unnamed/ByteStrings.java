/*
 * A subclass of ProtoArrayList whose EMPTY is a single frozen, raw-typed instance shared by every
 * user.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class ByteStrings<E> extends ProtoArrayList<E> {
  public static final ByteStrings EMPTY = (ByteStrings) new ByteStrings().frozen();
}
