/*
 * Models a message type with no fields: unlike the classes with fields, its message info is built
 * with null in place of an object array. The default instance is created at class load, the hook
 * method a serves the runtime's requests, and one DefaultParser is built lazily and shared.
 */
package unnamed;

public final class EmptyMessage4 extends GeneratedProtoMessage implements Dispatchable {
  public static final EmptyMessage4 defaultInstance;

  private static volatile Parser parser;

  static {
    defaultInstance = new EmptyMessage4();
    B(EmptyMessage4.class, defaultInstance);
  }

  private EmptyMessage4() {
    ProtoArrayList empty = ProtoArrayList.EMPTY;
  }

  // Runtime hooks by code: 1 initialized, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(final int method, final Object arg) {
    // Subtracting one maps hook codes onto cases 0 to 6, so code 1 lands in case 0 and returns the
    // byte 1, while unlisted codes reach the final return null.
    switch (method-1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", null);
      case 3:
        return new EmptyMessage4();
      case 4:
        return new MessageBuilder<>((char[][][]) null, (float[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (EmptyMessage4.class) {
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
