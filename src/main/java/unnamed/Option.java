/*
 * Models a message with an int count and a boolean active flag, and Settings2 holds one of these
 * in its option field. The constructor is empty, so both fields start at Java's defaults, 0 and
 * false. The static block publishes the default instance, and the hook method a supplies new
 * instances, a builder and a shared lazily built parser.
 */
package unnamed;

public final class Option extends GeneratedProtoMessage implements Dispatchable {
  public static final Option defaultInstance;
  public int count;
  public boolean active;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", ""};
  }

  static {
    defaultInstance = new Option();
    B(Option.class, defaultInstance);
  }

  private Option() {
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
        return new Option();
      case 4:
        return new MessageBuilder<>((int[][]) null, (boolean[][][]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Option.class) {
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
