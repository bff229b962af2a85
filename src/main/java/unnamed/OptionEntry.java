/*
 * Describes an option with a string key, a value slot, a case number, a flags word and a repeated
 * settings list. The value slot is typed Object and starts empty, with case 0. The field table
 * ties the value to the RowInfo class and an enum verifier. dispatch otherwise follows the shared
 * id scheme, including a lazily built parser.
 */
package unnamed;

public final class OptionEntry extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final OptionEntry DEFAULT_INSTANCE = new OptionEntry();
  public int flags4_;
  /**
   * Typed Object and paired with valueCase_. A new instance has null here and 0 in valueCase_, so
   * code should check the case before casting.
   */
  public Object value0_;
  public int valueCase_;
  public String key_;
  public ProtoList settings5_;

  static {
    ProtoMessage.registerDefaultInstance(OptionEntry.class, DEFAULT_INSTANCE);
  }

  private OptionEntry() {
    key_ = "";
    value0_ = null;
    valueCase_ = 0;
    flags4_ = 0;
    // Starts as the shared EMPTY_LIST, not as a fresh list per instance.
    settings5_ = ProtoArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // Seven entries: five plain ones, the RowInfo class and OPTION_VALUE_VERIFIER. These last
        // two are the only references to other types.
        Object[] objects = {"", "", "", RowInfo.class, EnumVerifiers.OPTION_VALUE_VERIFIER, "", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new OptionEntry();
      }
      case 5: {
        return new MessageBuilder<>((short[][][]) null, (int[]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Read once into a local. When a parser already exists, it is returned without taking the
        // lock.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(OptionEntry.class) {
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
