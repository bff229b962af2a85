/*
 * Message type with two list fields, patterns and tags, whose message info array names NamedValue;
 * dispatch method a supplies the initialized flag, message info, instances, builders, default
 * instance and a lazily made parser.
 */
package unnamed;

public final class ConditionSet extends GeneratedProtoMessage
    implements Dispatchable {
  public ProtoList patterns;
  /**
   * patterns has no initializer of its own; this line gives it and tags the same EMPTY list object
   * at construction.
   */
  public ProtoList tags = patterns = ProtoArrayList.EMPTY;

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
          NamedValue.class
        });
      }
      case 4: {
        return new ConditionSet();
      }
      case 5: {
        return new MessageBuilder<>((byte[][][]) null, (boolean[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          // Every thread asking for a ConditionSet parser contends on this one class monitor, and
          // the recheck inside stops a second DefaultParser from being made.
          synchronized (ConditionSet.class) {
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

  private ConditionSet() {
  }

  public static final ConditionSet DEFAULT_INSTANCE;
  static {
    ConditionSet defaultInstance = new ConditionSet();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ConditionSet.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
