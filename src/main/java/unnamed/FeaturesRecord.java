/*
 * Large message record of mostly string fields, plus two map fields, two byte-string fields,
 * nested Timing, SettingsMessage and EnabledFlagMessage parts, flags and counters. Two shared
 * EnumTypeResolver lookups and a single default instance are set up during class initialization.
 * dynamicMethod serves a 37-entry field table, new instances, a builder, the default instance and
 * a parser that is created once and then reused.
 */
package unnamed;

public final class FeaturesRecord extends ProtoMessage<FeaturesRecord, MessageBuilder> implements Dispatchable {
    public String name = "";
    public String email = "";
    public String phone = "";
    public String address = "";
    public String city = "";
    public String region = "";
    public String country = "";
    public String postalCode = "";
    public String model = "";
    public String manufacturer = "";
    public String osVersion = "";
    public String appVersion = "";
    public String locale = "";
    public String timezone = "";
    public String token = "";
    public String sessionId = "";
    public String deviceId = "";
    public String panelId = "";
    public MapField groupsA;
    public MapField groupsB;
    public ByteString itemsA;
    public ByteString itemsB;
    public String description = "";
    /**
     * Nested message fields start null; only the map and byte-string fields get non-null starting
     * values in the constructor, besides the empty strings.
     */
    public Timing timing;
    public boolean enabled;
    public SettingsMessage settings;
    public boolean active;
    public EnabledFlagMessage detail;
    public int count;
    public int index;
    /**
     * Shared resolvers: type code 1 here and code 0 in FEATURE_TYPE_ZERO both map numbers to
     * MobileFeature constants with MOBILE_FEATURE_UNSPECIFIED as the fallback, so the two behave
     * identically.
     */
    public static final EnumLookup FEATURE_TYPE_ONE = new EnumTypeResolver(1);
    private int flags;
    public static final EnumLookup FEATURE_TYPE_ZERO = new EnumTypeResolver(0);
    public static final FeaturesRecord DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    private FeaturesRecord() {
        // Both map fields point at the one EmptyMap.EMPTY_MAP object and both byte fields at
        // ByteString.EMPTY, so every new record, the default included, starts empty without
        // allocating its own containers.
        groupsA = EmptyMap.EMPTY_MAP;
        groupsB = groupsA;
        itemsA = ByteString.EMPTY;
        itemsB = itemsA;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                // Field table passed to MessageInfo. Besides its plain entries, it references
                // EventValidator.ENUM_VALIDATOR twice, ValueFilter.errorTypeFilter and
                // contentTypeFilter, and the ScheduleRequest and AccountIdentity classes.
                Object[] objects = new Object[] {
                    "", "", "", "", "",
                    "", EventValidator.ENUM_VALIDATOR, "", "", ScheduleRequest.class,
                    "", AccountIdentity.class, "", "", "",
                    ValueFilter.errorTypeFilter, "", "", EventValidator.ENUM_VALIDATOR, "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", ValueFilter.contentTypeFilter, "", "", "",
                    "", ""
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new FeaturesRecord();
            // The typed nulls only choose which MessageBuilder constructor overload is called.
            case 5: return new MessageBuilder<>((char[]) null, (float[][]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    // Fast path without locking once PARSER is set; the volatile field makes this
                    // read see a finished parser.
                    if (parser == null) {
                        synchronized (FeaturesRecord.class) {
                            // Re-read inside the lock so only one parser is created even when
                            // several threads arrive at once.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Codes other than 1 and 3 through 7 return null.
                return null;
            }
        }
    }

    static {
        FeaturesRecord instance = new FeaturesRecord();
        // Set before registerDefaultInstance so codes 3, 6 and 7 and the registry all share one
        // object.
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FeaturesRecord.class, instance);
    }
}
