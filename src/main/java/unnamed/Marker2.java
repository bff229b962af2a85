/*
 * Models another field-less message type: its constructor touches only ProtoArrayList.EMPTY in a
 * local, and its message info gets null where sibling classes pass an object array. Class loading
 * builds the default instance and passes it to B. The hook method a then returns it, fresh
 * instances, a builder, or a parser created once on demand.
 */
package unnamed;

public final class Marker2 extends GeneratedProtoMessage implements Dispatchable {
  public static final Marker2 defaultInstance;

  private static volatile Parser parser;

  static {
    defaultInstance = new Marker2();
    B(Marker2.class, defaultInstance);
  }

  private Marker2() {
    ProtoArrayList empty = ProtoArrayList.EMPTY;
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
        return new MessageInfo(defaultInstance, "", null);
      case 3:
        return new Marker2();
      case 4:
        return new MessageBuilder<>((char[]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Marker2.class) {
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
}
