/*
 * References a resource through a path string, a nested ResourceLocation and an int revision. Its
 * class registers a default instance when it loads. dispatch provides that instance, new empty
 * ones, a builder, a three-entry field table and a parser that is created only on first request.
 */
package unnamed;

public final class ResourceRef extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final ResourceRef DEFAULT_INSTANCE = new ResourceRef();
  public int revision1_;
  public ResourceLocation location0_;
  public String path__;

  static {
    ProtoMessage.registerDefaultInstance(ResourceRef.class, DEFAULT_INSTANCE);
  }

  private ResourceRef() {
    // The path starts as "" and the location as null, so only location0_ needs a null check on a
    // fresh instance.
    path__ = "";
    location0_ = null;
    revision1_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // Three entries match the three fields, with no enum verifier or nested class named.
        Object[] objects = {"", "", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new ResourceRef();
      }
      case 5: {
        return new MessageBuilder<>((byte[][]) null, (byte[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Double-checked locking on the class object: the lock is taken only while PARSER is still
        // null.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(ResourceRef.class) {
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
