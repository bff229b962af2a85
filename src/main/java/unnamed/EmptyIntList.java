/*
 * Holds one frozen empty list, created when the class loads and shared by all callers.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class EmptyIntList<E> extends ProtoArrayList<E> {
  public static final EmptyIntList EMPTY_LIST = (EmptyIntList) new EmptyIntList().frozen();
}
