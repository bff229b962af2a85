/*
 * Models a message with a single list field, map, whose metadata array carries
 * FeatureCheck.topCheck, the same object Rect2 places in its own array. The constructor starts map
 * as the shared ProtoArrayList.EMPTY so it is never null. As in the sibling classes, the static
 * block builds the default instance, and a serves the runtime's requests by numeric code.
 */
package unnamed;

public final class MapHolder extends GeneratedProtoMessage implements Dispatchable {
  public static final MapHolder defaultInstance;
  public ProtoList map;

  private static volatile Parser parser;

  private static final Object[] objects() {
    return new Object[] {"", FeatureCheck.topCheck};
  }

  static {
    defaultInstance = new MapHolder();
    B(MapHolder.class, defaultInstance);
  }

  private MapHolder() {
    map = ProtoArrayList.EMPTY;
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
        return new MapHolder();
      case 4:
        return new MessageBuilder<>((short[][][]) null, (short[][]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        Parser object = parser;
        if (object == null) {
          synchronized (MapHolder.class) {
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
