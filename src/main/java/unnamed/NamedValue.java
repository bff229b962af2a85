/*
 * Message type with a String label, starting empty, and an int presenceBits; dispatch method a
 * answers with the initialized flag, two-entry message info, new instances, builders, the default
 * instance or a shared parser.
 */
package unnamed;

public final class NamedValue extends GeneratedProtoMessage
    implements Dispatchable {
  public String label = "";
  public int presenceBits;

  // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Request numbers are matched exactly; unknown ones fall through to the null default.
    switch (methodToInvoke) {
      case 1: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 3: {
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
          "",
          ""
        });
      }
      case 4: {
        return new NamedValue();
      }
      case 5: {
        return new MessageBuilder<>((int[]) null, (float[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        // Null only until the first parser request stores one.
        if (parser == null) {
          synchronized (NamedValue.class) {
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

  private NamedValue() {
  }

  public static final NamedValue DEFAULT_INSTANCE;
  static {
    // Created with the private constructor, so label is empty and presenceBits is zero.
    NamedValue defaultInstance = new NamedValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(NamedValue.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
