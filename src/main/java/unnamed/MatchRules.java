/*
 * Message type holding a ConditionSet, two lists named includes and excludes, and a presenceBits
 * int; its message info names NamedValue and EntryGroup, and dispatch method a serves the
 * initialized flag, message info, instances, builders, default instance and parser.
 */
package unnamed;

public final class MatchRules extends GeneratedProtoMessage
    implements Dispatchable {
  public int presenceBits;
  /**
   * Null on new instances, including DEFAULT_INSTANCE, until set.
   */
  public ConditionSet condition;
  public ProtoList includes;
  /**
   * The chained assignment gives includes and excludes the same EMPTY object; includes has no
   * initializer of its own.
   */
  public ProtoList excludes = includes = ProtoArrayList.EMPTY;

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
          NamedValue.class,
          "",
          EntryGroup.class,
          ""
        });
      }
      case 4: {
        return new MatchRules();
      }
      case 5: {
        return new MessageBuilder<>((char[][]) null, (byte[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MatchRules.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // The same object on every call once the first call has set PARSER.
        return parser;
      }
      default: return null;
    }
  }

  private MatchRules() {
  }

  public static final MatchRules DEFAULT_INSTANCE;
  static {
    MatchRules defaultInstance = new MatchRules();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(MatchRules.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
