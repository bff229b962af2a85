/*
 * Models a message with a list field, a nested Inner field and a private bit field, and its
 * metadata array names ContainerEntry.class. Class loading builds the default instance through the
 * private constructor. That constructor starts payload as the shared ProtoArrayList.EMPTY and
 * inner as null, so fresh and default instances agree on those starting values.
 */
package unnamed;

public final class Container extends GeneratedProtoMessage implements Dispatchable {
  public static final Container defaultInstance;
  public ProtoList payload;
  public Inner inner;
  private int bitField0;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", "", "", ContainerEntry.class};
  }

  static {
    defaultInstance = new Container();
    B(Container.class, defaultInstance);
  }

  private Container() {
    payload = ProtoArrayList.EMPTY;
    inner = null;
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
        return new Container();
      case 4:
        return new MessageBuilder<>((char[]) null, (char[][][]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          // The second read inside the lock stops two racing threads from each building a
          // DefaultParser, and the volatile field lets threads outside the lock see the finished
          // parser.
          synchronized (Container.class) {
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
