/*
 * Models a message of four int fields, left, top, right and bottom, plus a private bit field, all
 * starting at 0. Its metadata array interleaves three FeatureCheck objects and Filters.filter5
 * with plain entries. The rest follows the shared message pattern: default instance at class load,
 * requests dispatched by code in a, and one lazily built parser.
 */
package unnamed;

public final class Rect2 extends GeneratedProtoMessage implements Dispatchable {
  public static final Rect2 defaultInstance;
  public int left;
  public int top;
  public int right;
  public int bottom;
  private int bitField0;

  private static volatile Parser parser;

  private static final Object[] objects() {
    // objects() runs only for hook 3, so Filters need not be initialized until the first message
    // info request for Rect2 reads filter5.
    return new Object[] {"", "", FeatureCheck.leftCheck, "", FeatureCheck.topCheck, "", FeatureCheck.rightCheck, "", Filters.filter5};
  }

  static {
    defaultInstance = new Rect2();
    B(Rect2.class, defaultInstance);
  }

  private Rect2() {
    left = 0;
    top = 0;
    right = 0;
    bottom = 0;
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
        return new Rect2();
      case 4:
        return new MessageBuilder<>((byte[][][]) null, (int[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Rect2.class) {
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
