/*
 * Wraps one TimestampRecord and a flags word in a message whose class registers its default
 * instance when it loads. dispatch hands out that default, new empty instances, a builder, a
 * two-entry field table and a parser that is built on first request.
 */
package unnamed;

public final class ItemWrapper extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final ItemWrapper DEFAULT_INSTANCE = new ItemWrapper();
  public int flags1_;
  public TimestampRecord record0_;

  static {
    ProtoMessage.registerDefaultInstance(ItemWrapper.class, DEFAULT_INSTANCE);
  }

  private ItemWrapper() {
    // The nested record starts null, not as TimestampRecord.DEFAULT_INSTANCE, so callers must test
    // for null before reading through it.
    record0_ = null;
    flags1_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        Object[] objects = {"", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new ItemWrapper();
      }
      case 5: {
        return new MessageBuilder<>((boolean[][][]) null, (short[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // The volatile read plus the recheck under the lock lets exactly one parser be stored,
        // even when several threads ask for it at once.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(ItemWrapper.class) {
            parser$ = PARSER;
            if (parser$ == null) {
              parser$ = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser$;
            }
          }
        }
        return parser$;
      }
    }
    return null;
  }
}
