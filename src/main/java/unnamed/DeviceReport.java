/*
 * Carries a device report: identifiers and versions as strings, a nested TaskRecord, a state, a
 * count and a duration. dynamicMethod builds a twelve-entry description array that includes two
 * enum verifiers. It also hands out new instances and builders, and caches one parser built from
 * the default instance.
 */
package unnamed;

public final class DeviceReport extends ProtoMessage<DeviceReport, MessageBuilder> implements Dispatchable {

  private static volatile MessageParser PARSER;
  /**
   * Built before the static block registers it, since static initialisers run top to bottom;
   * moving the block above this line would register null.
   */
  public static final DeviceReport DEFAULT_INSTANCE = new DeviceReport();
  public int bitField0_;
  public long durationMs;
  public String deviceId = "";
  public String model = "";
  public String osVersion = "";
  public String appVersion = "";
  public String region = "";
  public TaskRecord task;
  public int state;
  public int eventCount;

  static {
    ProtoMessage.registerDefaultInstance(DeviceReport.class, DEFAULT_INSTANCE);
  }
  /**
   * Repeats the field initialisers so every string starts empty; task stays null and the numeric
   * fields start at zero.
   */
  private DeviceReport() {
    this.deviceId = "";
    this.model = "";
    this.osVersion = "";
    this.appVersion = "";
    this.region = "";
  }

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode - 1) {
      case 0: {
        return ((byte) 1);
      }
      case 2: {
        // Fills the array slot by slot: sessionStateFilter sits at index 3 and
        // ctvEligibilityFilter at index 9, and the other ten slots hold strings.
        int objectsCount = 12;
        Object[] objects = new Object[objectsCount];
        int i = 0;
        objects[i] = "";
        i = 1;
        objects[i] = "";
        i = 2;
        objects[i] = "";
        i = 3;
        objects[i] = EnumVerifiers.sessionStateFilter;
        i = 4;
        objects[i] = "";
        i = 5;
        objects[i] = "";
        i = 6;
        objects[i] = "";
        i = 7;
        objects[i] = "";
        i = 8;
        objects[i] = "";
        i = 9;
        objects[i] = EnumVerifiers.ctvEligibilityFilter;
        i = 10;
        objects[i] = "";
        i = 11;
        objects[i] = "";
        var defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new DeviceReport();
      }
      case 4: {
        // the typed nulls select the builder constructor
        return new MessageBuilder<>((byte[][][]) null, (boolean[][]) null, (byte[]) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {

        // Returns the cached parser; the first caller to find none builds it under the class lock,
        // and the re-read there makes any waiting thread reuse it.
        var parser = PARSER;
        if (parser == null) {
          synchronized (DeviceReport.class) {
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
