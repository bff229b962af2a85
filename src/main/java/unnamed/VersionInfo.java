package unnamed;

public final class VersionInfo extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
  public int bitField;
  public int versionCode;
  public String versionName_ = "";
  public String buildId_ = "";

  static {
    ProtoMessage.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
  }

  private VersionInfo() {
    this.versionName_ = "";
    this.buildId_ = "";
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        Object[] objects = {"", "", "", ""};
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new VersionInfo();
      }
      case 4: {
        // the typed null selects the builder constructor
        return new MessageBuilder<>((char[][]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        var parser = PARSER;
        if (parser == null) {
          synchronized (VersionInfo.class) {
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
