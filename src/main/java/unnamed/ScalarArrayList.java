/*
 * EMPTY is built once, frozen, shared, and cast back from the result of frozen.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class ScalarArrayList<E> extends ProtoArrayList<E> {
  public static final ScalarArrayList EMPTY = (ScalarArrayList) new ScalarArrayList().frozen();
}
