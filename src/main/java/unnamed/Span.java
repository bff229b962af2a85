/*
 * Models a message with int start and end fields and a private bit field, and NamedSpan embeds it.
 * Its metadata array includes Filters.filter2, the predicate that accepts a number only when
 * EnumNumbers.forFilter2 returns nonzero for it. Both ints start at 0 in the constructor, and the
 * hook method a serves default and fresh instances, a builder and a lazily created parser.
 */
package unnamed;

public final class Span extends GeneratedProtoMessage implements Dispatchable {
  public static final Span defaultInstance;
  public int start;
  public int end;
  private int bitField0;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", "", "", Filters.filter2};
  }

  static {
    defaultInstance = new Span();
    B(Span.class, defaultInstance);
  }

  private Span() {
    start = 0;
    end = 0;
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
        return new Span();
      case 4:
        return new MessageBuilder<>((boolean[]) null, (byte[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Span.class) {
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
