/*
 * A message holding two int codes, with a hand-written runtime hook in place of the inherited one.
 * Its default instance is created and passed to B while the class initializes. Every op answer is
 * fixed except the parser, which is built on the first request and then shared. The fields are
 * public and set directly, and nothing here checks them.
 */
package unnamed;

/** A failure report's numbers: minLength holds the Android error code, startIndex the exception code. */
public final class ProgramLimits extends GeneratedProtoMessage
    implements Dispatchable {
  private int bitField0;
  public int minLength;
  public int startIndex;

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
          ""
        });
      }
      case 4: {
        return new ProgramLimits();
      }
      case 5: {
        return new MessageBuilder<>((short[][]) null, (int[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        // This is double-checked locking. The volatile read skips the lock once the parser exists,
        // and the second read inside the lock stops two threads from each building one.
        if (parser == null) {
          synchronized (ProgramLimits.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // Ops not listed, such as 2, give null.
      default: return null;
    }
  }

  private ProgramLimits() {
  }

  public static final ProgramLimits DEFAULT_INSTANCE;
  static {
    ProgramLimits defaultInstance = new ProgramLimits();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ProgramLimits.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
