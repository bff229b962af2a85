/*
 * Models a message with two int fields and no constructor work, so both start at Java's default 0.
 * Loading the class builds the shared default instance and passes it with the class to the
 * inherited B. After that, the parent reaches everything else through the hook method a, which
 * returns fixed values, fresh objects, or a parser built on first request and reused afterwards.
 */
package unnamed;

public final class Bounds extends GeneratedProtoMessage implements Dispatchable {
  public static final Bounds defaultInstance;
  public int min;
  public int max;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", ""};
  }

  static {
    defaultInstance = new Bounds();
    B(Bounds.class, defaultInstance);
  }

  private Bounds() {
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
        return new Bounds();
      case 4:
        return new MessageBuilder<>((float[][]) null, (int[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Bounds.class) {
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
