/*
 * A single frozen empty list, built once when the class initializes and shared by every user.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class EmptyProtoList<E> extends ProtoArrayList<E> {
  public static final EmptyProtoList EMPTY = (EmptyProtoList) new EmptyProtoList().frozen();
}
