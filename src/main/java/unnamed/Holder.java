/*
 * Models a message with one list field, payload, whose metadata array names Container.class.
 * Record3 in turn has a Holder field, so Record3, Holder and Container form a chain of nested
 * types. Class loading creates the default instance, and the hook method a answers runtime
 * requests, building one DefaultParser on first use.
 */
package unnamed;

public final class Holder extends GeneratedProtoMessage implements Dispatchable {
  public static final Holder defaultInstance;
  public ProtoList payload;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", Container.class};
  }

  static {
    defaultInstance = new Holder();
    B(Holder.class, defaultInstance);
  }

  private Holder() {
    // Using the shared EMPTY list keeps payload non-null from the start.
    payload = ProtoArrayList.EMPTY;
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
        return new Holder();
      case 4:
        return new MessageBuilder<>((boolean[]) null, (byte[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Holder.class) {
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
