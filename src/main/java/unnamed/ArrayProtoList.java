/*
 * EMPTY is made once, frozen through frozen(), and shared by all users.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class ArrayProtoList<E> extends ProtoArrayList<E> {
  public static final ArrayProtoList EMPTY = (ArrayProtoList) new ArrayProtoList().frozen();
}
