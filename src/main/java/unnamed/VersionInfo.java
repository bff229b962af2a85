/*
 * Holds a version code, a version name and a build id as a message. Its Builder's setters write
 * into the instance the builder wraps and flag each field in bitField. dynamicMethod returns that
 * Builder for opCode 5, plus instances, the default, a four-entry MessageInfo and one cached
 * parser.
 */
package unnamed;

public final class VersionInfo extends ProtoMessage<VersionInfo, VersionInfo.Builder> implements Dispatchable {

  private static volatile MessageParser PARSER;
  public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
  public int bitField;
  public int versionCode;
  public String versionName = "";
  public String buildId = "";

  static {
    ProtoMessage.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
  }

  private VersionInfo() {
    this.versionName = "";
    this.buildId = "";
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
        return new Builder((char[][]) null);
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

  /** Sets the fields one by one; each setter marks its field as set. */
  public static final class Builder extends MessageBuilder<VersionInfo, Builder> {
    /**
     * The argument is only forwarded to the superclass; dynamicMethod passes null here.
     */
    Builder(Object unused) {
      super(unused);
    }

    /**
     * copyOnWrite runs before the write, so the change lands on whatever instance it leaves in
     * this.instance. Bit 1 marks the name as set, and the value is stored as given, with no null
     * check.
     */
    public Builder setVersionName(String versionName) {
      copyOnWrite();
      ((VersionInfo) this.instance).bitField |= 1;
      ((VersionInfo) this.instance).versionName = versionName;
      return this;
    }

    /**
     * Sets bit 2 even when the code is 0, so bitField tells an explicit zero apart from a code
     * that was never set.
     */
    public Builder setVersionCode(int versionCode) {
      copyOnWrite();
      ((VersionInfo) this.instance).bitField |= 2;
      ((VersionInfo) this.instance).versionCode = versionCode;
      return this;
    }

    /**
     * Sets bit 4. Setters only OR bits in and none clears one, so setVersionName followed by
     * setBuildId leaves bitField at 5.
     */
    public Builder setBuildId(String buildId) {
      copyOnWrite();
      ((VersionInfo) this.instance).bitField |= 4;
      ((VersionInfo) this.instance).buildId = buildId;
      return this;
    }
  }
}
