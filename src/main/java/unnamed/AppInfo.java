/*
 * Holds one string field as a message whose dynamicMethod answers requests by code. The switch on
 * opCode - 1 returns a fixed byte, a MessageInfo built from the default instance, a fresh AppInfo,
 * a builder, the shared default instance or a lazily built parser.
 */
package unnamed;

public final class AppInfo extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  /**
   * Built before the static block runs, because static initialisers execute in textual order; the
   * block therefore registers a non-null instance.
   */
  public static final AppInfo DEFAULT_INSTANCE = new AppInfo();
  private int bitField;
  public String packageName_ = "";

  static {
    ProtoMessage.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
  }

  private AppInfo() {
    this.packageName_ = "";
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    // Subtracting one makes opCode 1 land on case 0; opCode 2 lands on case 1, which has no branch
    // and falls to default returning null, as does any code above 7.
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new AppInfo();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((int[][][]) null, (int[]) null, (byte[]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // A lock-free volatile read returns an existing parser; otherwise the second read under
        // the class lock stops two racing threads from each storing their own.
        var parser = PARSER;
        if (parser == null) {
          synchronized (AppInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        return null;
      }
    }
  }

}
