/*
 * Models a message with one list field, items, and adds the public method makeImmutable alongside
 * the usual hook dispatcher. The constructor starts items as the shared ProtoArrayList.EMPTY.
 * Later, makeImmutable tests the current list with c and, when c returns false, stores the result
 * of GeneratedProtoMessage.mutableCopy in the field in its place.
 */
package unnamed;

public final class ItemList2 extends GeneratedProtoMessage implements Dispatchable {
  public static final ItemList2 defaultInstance;
  public ProtoList items;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {""};
  }

  static {
    defaultInstance = new ItemList2();
    B(ItemList2.class, defaultInstance);
  }

  private ItemList2() {
    items = ProtoArrayList.EMPTY;
  }

  // Runtime hooks by code: 1 initialized, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(final int method, final Object arg) {
    switch (method-1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", objects());
      case 3:
        return new ItemList2();
      case 4:
        // Unlike most sibling classes, the builder here is made through a one-argument constructor
        // overload.
        return new MessageBuilder<>((byte[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (ItemList2.class) {
            object = parser;
            if (object == null) {
              object = parser = new DefaultParser(defaultInstance);
            }
          }
        }
        return object;
    }
    return null;
  }

  // Replaces the list with a mutable copy if it cannot be modified.
  public final void makeImmutable() {
    if (!items.c()) {
      items = GeneratedProtoMessage.mutableCopy(items);
    }
  }
}
