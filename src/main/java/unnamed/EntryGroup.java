/*
 * Message type combining a NamedValue field, a list of items and a String name; its message info
 * array names OptionValue, and dispatch method a serves the initialized flag, message info,
 * instances, builders, default instance and parser.
 */
package unnamed;

public final class EntryGroup extends GeneratedProtoMessage
    implements Dispatchable {
  private int bitField0;
  /**
   * Left null on new instances; only items and name get non-null starting values.
   */
  public NamedValue entry;
  /**
   * Each new instance starts with the shared ProtoArrayList.EMPTY object rather than a list of its
   * own.
   */
  public ProtoList items = ProtoArrayList.EMPTY;
  public String name = "";

  // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 3: {
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
          "",
          "",
          "",
          OptionValue.class,
          ""
        });
      }
      case 4: {
        return new EntryGroup();
      }
      case 5: {
        return new MessageBuilder<>((byte[][]) null, (boolean[][][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EntryGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // Returns the cached parser whether this call built it or found it already set.
        return parser;
      }
      default: return null;
    }
  }

  private EntryGroup() {
  }

  public static final EntryGroup DEFAULT_INSTANCE;
  static {
    EntryGroup defaultInstance = new EntryGroup();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(EntryGroup.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
