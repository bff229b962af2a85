/*
 * EMPTY is built once, frozen, shared, and cast back from frozen's result.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class Schemas<E> extends ProtoArrayList<E> {
  public static final Schemas EMPTY = (Schemas) new Schemas().frozen();
}
