/*
 * Shares one empty list frozen at class load; frozen() must return this type, or the cast fails
 * during class initialization.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class EmptyIntProtoList<E> extends ProtoArrayList<E> {
  public static final EmptyIntProtoList EMPTY = (EmptyIntProtoList) new EmptyIntProtoList().frozen();
}
