/*
 * Defines a message holding a string, an int level and an int flags word, with one shared default
 * instance that is registered with ProtoMessage when the class loads. Callers reach everything
 * else through dispatch by numeric id: the default instance, fresh instances, a builder, a field
 * table that carries the level's enum verifier, and a parser that is created once and then reused.
 */
package unnamed;

public final class BannerInfo extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final BannerInfo DEFAULT_INSTANCE = new BannerInfo();
  public int flags1_;
  public int level0_;
  public String message_;

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already built here. Moving
    // this block above the field declaration would register null.
    ProtoMessage.registerDefaultInstance(BannerInfo.class, DEFAULT_INSTANCE);
  }

  private BannerInfo() {
    message_ = "";
    level0_ = 0;
    flags1_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // The verifier sits at the end of the array, after the three plain entries.
        Object[] objects = {"", "", "", EnumVerifiers.LEVEL_VERIFIER};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new BannerInfo();
      }
      case 5: {
        return new MessageBuilder<>((byte[][]) null, (byte[]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // The volatile PARSER is read once into a local. The fast path then costs one volatile
        // read and skips the lock entirely.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(BannerInfo.class) {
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
    // Ids that have no case, such as 0, 2 or anything above 7, fall through to null.
    return null;
  }
}
