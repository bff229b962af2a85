/*
 * Message type with two list fields whose message info array refers to AppVersionInfo twice;
 * dispatch method a serves the initialized flag, message info, instances, builders, the default
 * instance and a cached parser.
 */
package unnamed;

public final class ChoiceSet extends GeneratedProtoMessage
    implements Dispatchable {
  public ProtoList first;
  /**
   * The chained assignment sets first and second to the same ProtoArrayList.EMPTY object before
   * the constructor body runs.
   */
  public ProtoList second = first = ProtoArrayList.EMPTY;

  // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: {
        // Always reports initialized, since no check of the fields is made here.
        byte isInitialized = 1;
        return isInitialized;
      }
      case 3: {
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
          "",
          AppVersionInfo.class,
          "",
          AppVersionInfo.class
        });
      }
      case 4: {
        return new ChoiceSet();
      }
      case 5: {
        // The null arguments are cast only to pick which MessageBuilder constructor overload the
        // call resolves to.
        return new MessageBuilder<>((float[][]) null, (short[][][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ChoiceSet.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: return null;
    }
  }

  private ChoiceSet() {
  }

  public static final ChoiceSet DEFAULT_INSTANCE;
  static {
    ChoiceSet defaultInstance = new ChoiceSet();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ChoiceSet.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
