/*
 * Models a message with an int revision, three boolean flags and a nested Option. Unlike its
 * siblings, it extends GeneratedProtoMessage with the type arguments Settings2 and MessageBuilder
 * instead of the raw type. The constructor sets only option, to null, while the int and booleans
 * keep Java's defaults, 0 and false. Hooks and the lazily built parser follow the common code
 * table in a.
 */
package unnamed;

public final class Settings2 extends GeneratedProtoMessage<Settings2, MessageBuilder> implements Dispatchable {
  public static final Settings2 defaultInstance;
  public int revision;
  public boolean flagOne;
  public boolean flagTwo;
  public boolean flagThree;
  public Option option;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", "", "", "", ""};
  }

  static {
    defaultInstance = new Settings2();
    B(Settings2.class, defaultInstance);
  }

  private Settings2() {
    option = null;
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
        return new Settings2();
      case 4:
        return new MessageBuilder<>((byte[][]) null, (float[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Settings2.class) {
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
