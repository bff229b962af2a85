/*
 * Message type holding an int kind and an untyped value; its message info names ItemGroup, and
 * dispatch method a returns the initialized flag, message info, instances, a builder, the default
 * instance or a cached parser.
 */
package unnamed;

public final class OptionValue extends GeneratedProtoMessage
    implements Dispatchable {
  /**
   * Starts at zero on every new instance, while value starts null.
   */
  public int kind = 0;

  /**
   * Typed Object, so the declaration alone does not fix what type is stored here.
   */
  public Object value;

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
          ItemGroup.class
        });
      }
      case 4: {
        return new OptionValue();
      }
      case 5: {
        // A single cast null picks the one-argument MessageBuilder constructor.
        return new MessageBuilder<>((int[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (OptionValue.class) {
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

  private OptionValue() {
  }

  public static final OptionValue DEFAULT_INSTANCE;
  static {
    OptionValue defaultInstance = new OptionValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(OptionValue.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
