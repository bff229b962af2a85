/*
 * EMPTY_INT_LIST points at ProtoArrayList.EMPTY, so both names share one list.
 */
package unnamed;

/** Holder of the shared empty int list. */
public final class MessageSchema {
  public static final ProtoArrayList EMPTY_INT_LIST = ProtoArrayList.EMPTY;

  private MessageSchema() {}
}
