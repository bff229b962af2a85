/*
 * Describes a row with a name, a nested ServiceDescriptor, an int kind and an index. The field
 * table checks the kind through ROW_KIND_VERIFIER. Like its siblings, the class registers a
 * default instance when it loads, and dispatch answers ids 1 and 3 to 7, with a parser created on
 * first use.
 */
package unnamed;

public final class RowInfo extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final RowInfo DEFAULT_INSTANCE = new RowInfo();
  public int index4_;
  public int kind_;
  public ServiceDescriptor detail1_;
  public String name_;
  public int bitField0;
  public int kind;
  public ServiceDescriptor serviceDescriptor;

  static {
    ProtoMessage.registerDefaultInstance(RowInfo.class, DEFAULT_INSTANCE);
  }

  private RowInfo() {
    // Only the first four fields are set here. bitField0, kind and serviceDescriptor keep Java
    // defaults (0, 0 and null).
    name_ = "";
    detail1_ = null;
    kind_ = 0;
    index4_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // The verifier sits third, after the name and detail entries.
        Object[] objects = {"", "", EnumVerifiers.ROW_KIND_VERIFIER, "", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new RowInfo();
      }
      case 5: {
        return new MessageBuilder<>((char[]) null, (short[]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // When PARSER is still null, the class lock is taken and the field checked again. This way
        // only one thread builds the parser from DEFAULT_INSTANCE.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(RowInfo.class) {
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
