/*
 * Holds three strings and two repeated fields as a message. The constructor points both lists at
 * the shared ByteStrings.EMPTY. dynamicMethod describes the message with an eight-entry array
 * passed to MessageInfo, and it also serves instances, a builder and one cached parser.
 */
package unnamed;

public final class ConfigSettings extends ProtoMessage implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();
  public int bitField;
  public String name_ = "";
  public String description_ = "";
  public String tag_ = "";
  public ProtoList entries;
  public ProtoList pending;

  static {
    ProtoMessage.registerDefaultInstance(ConfigSettings.class, DEFAULT_INSTANCE);
  }

  /**
   * Both lists start as ByteStrings.EMPTY rather than null, so a fresh message can be read without
   * a null check; the strings start empty through their initialisers.
   */
  private ConfigSettings() {
    this.entries = ByteStrings.EMPTY;
    this.pending = ByteStrings.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        // ChoiceSet.class sits at indexes 5 and 7 of this array, and its positions are part of
        // what MessageInfo receives, so keep the order intact when editing.
        Object[] objects = {"", "", "", "", "", ChoiceSet.class, "", ChoiceSet.class};
        var defaultInstance = DEFAULT_INSTANCE;
        var info = new MessageInfo(defaultInstance, "", objects);
        return info;
      }
      case 3: {
        return new ConfigSettings();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((char[]) null, (short[][]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Lazily creates and caches the parser; the volatile field plus the locked second check
        // leave exactly one stored DefaultParser.
        var parser = PARSER;
        if (parser == null) {
          synchronized (ConfigSettings.class) {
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
