/*
 * Keeps a single frozen empty list that EMPTY_LIST and EMPTY both name as the same object.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class EmptyList<E> extends ProtoArrayList<E> {
  public static final EmptyList EMPTY_LIST = (EmptyList) new EmptyList().frozen();
  public static final EmptyList EMPTY = EMPTY_LIST;
}
