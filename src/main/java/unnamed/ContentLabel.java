/*
 * Message type with one String field, text, defaulting to empty; dispatch method a returns its
 * initialized flag, two-entry message info, new instances, builders, the default instance and a
 * shared parser.
 */
package unnamed;

public final class ContentLabel extends GeneratedProtoMessage
    implements Dispatchable {
  private int bitField0;
  public String text = "";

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
          ""
        });
      }
      case 4: {
        // Unlike case 6, this returns a fresh instance on each call, with text set to the empty
        // string.
        return new ContentLabel();
      }
      case 5: {
        return new MessageBuilder<>((char[]) null, (byte[]) null, (byte[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ContentLabel.class) {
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

  private ContentLabel() {
  }

  public static final ContentLabel DEFAULT_INSTANCE;
  static {
    // The default instance comes from the same private constructor, so its text is also empty.
    ContentLabel defaultInstance = new ContentLabel();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ContentLabel.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
