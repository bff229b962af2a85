/*
 * Models a message with a list field, extras, two long times and a private bit field, and its
 * metadata array names Keyed.class. The constructor starts extras as the shared
 * ProtoArrayList.EMPTY and both times at 0L. Class loading builds the default instance, and the
 * hook method a serves requests by code, building one DefaultParser the first time code 7 is asked
 * for.
 */
package unnamed;

public final class Timing2 extends GeneratedProtoMessage implements Dispatchable {
  public static final Timing2 defaultInstance;
  public ProtoList extras;
  public long startTime;
  public long endTime;
  private int bitField0;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", "", "", "", Keyed.class};
  }

  static {
    defaultInstance = new Timing2();
    B(Timing2.class, defaultInstance);
  }

  private Timing2() {
    extras = ProtoArrayList.EMPTY;
    startTime = 0L;
    endTime = 0L;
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
        return new Timing2();
      case 4:
        return new MessageBuilder<>((boolean[][][]) null, (char[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (Timing2.class) {
            object = parser;
            if (object == null) {
              object = parser = new DefaultParser(defaultInstance);
            }
          }
        }
        return object;
    }
    // Any code without a case, including values below 1 or above 7, falls through to null.
    return null;
  }
}
