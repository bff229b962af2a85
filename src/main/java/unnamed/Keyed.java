/*
 * Models a message pairing a string key with a long size plus a private bit field, and Timing2
 * names this class in its metadata array. The constructor sets key to the empty string and size to
 * 0L, so default and fresh instances match. The hook method a returns the default instance, new
 * instances, builders and a lazily built, shared parser.
 */
package unnamed;

public final class Keyed extends GeneratedProtoMessage implements Dispatchable {
  public static final Keyed defaultInstance;
  public String key;
  public long size;
  private int bitField0;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", "", ""};
  }

  static {
    defaultInstance = new Keyed();
    B(Keyed.class, defaultInstance);
  }

  private Keyed() {
    key = "";
    size = 0L;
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
        return new Keyed();
      case 4:
        return new MessageBuilder<>((float[][][]) null, (char[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          // Locking on the class object serialises parser creation.
          synchronized (Keyed.class) {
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
