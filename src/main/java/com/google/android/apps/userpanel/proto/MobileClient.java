/*
 * Defines the message types a mobile client uses to log data items, device and request headers, ad
 * ids, network metering and app status. Each message is a final class over igk with a nested
 * Builder and an empty OrBuilder interface over Dispatchable. Each class makes its
 * DEFAULT_INSTANCE in a static block, and each Builder is constructed from that instance. Each
 * class answers one dispatch method, a, whose integer argument picks an action: returning (and in
 * some classes recording) a memo byte, building message info, making a new instance or builder,
 * returning the default, or handing out a lazily created parser. Builder setters write public
 * fields directly and set one bit of the presence field per field written, calling copyOnWrite()
 * first when the held instance is not mutable.
 */
package com.google.android.apps.userpanel.proto;

import unnamed.AppStatus;
import unnamed.ClientEnums;
import unnamed.ClientInfo;
import unnamed.ConnectionInfo;
import unnamed.DefaultParser;
import unnamed.Dispatchable;
import unnamed.EnumValueMap;
import unnamed.IntPredicate;
import unnamed.ItemSource;
import unnamed.MapField;
import unnamed.MessageBuilder;
import unnamed.MeteredStatus;
import unnamed.NetworkInfo;
import unnamed.NumberedEnum;
import unnamed.Parser;
import unnamed.ProtoArrayList;
import unnamed.ProtoList;
import unnamed.ProtoMap;
import unnamed.SharedEnums;
import unnamed.ValueEntry;
import unnamed.CounterRecord;
import unnamed.EventMetadata;
import unnamed.SessionReport;
import unnamed.igk;

/**
 * Holds only nested types; the private constructor below stops anyone from making an instance of
 * the outer class.
 */
public final class MobileClient {
    private MobileClient() {
    }

    /**
     * Request message that carries a device header, a request header, a list of DataItem entries,
     * a request timestamp, client info, two further lists, an extras map and an ad id.
     * Builder.addItem appends to items, and a keeps a memo byte that its default branch records.
     */
    public static final class DataItemLogRequest extends igk<DataItemLogRequest, DataItemLogRequest.Builder> implements DataItemLogRequestOrBuilder {
        /**
         * Built once in the static block below; each new Builder is constructed from it, and cases
         * 2 and 5 of a pass it to newMessageInfo or return it.
         */
        public static final DataItemLogRequest DEFAULT_INSTANCE;
        /**
         * Created lazily by case 6 of a and shared by all callers; volatile so a parser stored
         * under the lock is seen by threads reading it without the lock.
         */
        private static volatile Parser PARSER;
        /**
         * Starts at 2 and is overwritten with 0 or 1 only by the default branch of a; case 0 of a
         * returns whatever it holds, so a read before any store returns 2.
         */
        private byte memoizedIsInitialized = 2;
        public int bitField0;
        public String requestName_;
        public DeviceHeader deviceHeader;
        public DataItemLogRequestHeader header;
        public ProtoList items;
        public long requestTimestamp;
        public ClientInfo clientInfo;
        public ProtoList stringValues_;
        /**
         * Starts as the shared ProtoMap.EMPTY rather than null, so an untouched request has an
         * empty extras map instead of a null reference.
         */
        public MapField extras_ = ProtoMap.EMPTY;
        public MobileAdId mobileAdId;
        public ProtoList values_;

        static {
            // Runs once, when the class is initialized, so DEFAULT_INSTANCE exists before any
            // Builder constructor or call to a can read it.
            DataItemLogRequest defaultInstance = new DataItemLogRequest();
            DEFAULT_INSTANCE = defaultInstance;
            C(DataItemLogRequest.class, defaultInstance);
        }

        /**
         * All three list fields end up pointing at the one shared ProtoArrayList.EMPTY object, and
         * requestName_ starts as the empty string, so a new request never holds a null list or
         * name.
         */
        private DataItemLogRequest() {
            // The chained assignment stores EMPTY into items and also yields it, cast to
            // ProtoArrayList, as the local that stringValues_ reuses on the next lines.
            ProtoArrayList emptyItems = (ProtoArrayList) (items = ProtoArrayList.EMPTY);
            requestName_ = "";
            stringValues_ = emptyItems;
            values_ = ProtoArrayList.EMPTY;
        }

        /**
         * Dispatches on forNumber - 1: 0 returns the memo byte, 2 builds message info, 3 makes a
         * new empty request, 4 a new Builder, 5 returns DEFAULT_INSTANCE and 6 the shared parser.
         * Any other value, forNumber 2 included, records in the memo byte whether proto was null
         * and returns null.
         */
        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 2:
                    // Among the string entries the array carries DataItem.class,
                    // ClientEnums.logRequestOptionVerifier and ValueEntry.class; the whole array
                    // goes with DEFAULT_INSTANCE to newMessageInfo.
                    Object[] objects = new Object[]{"", "", "", "", DataItem.class, "", "", "", "", "", "", ClientEnums.logRequestOptionVerifier, "", ValueEntry.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    // Each call makes a fresh request whose lists all start on the shared empty
                    // list, distinct from DEFAULT_INSTANCE.
                    return new DataItemLogRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Fast path: once PARSER is set, later calls return it without taking the
                    // lock.
                    Parser parser = PARSER;
                    if (parser == null) {
                        // Locks on the class object; the second read of PARSER inside the lock
                        // catches a parser another thread stored while this one waited, so at most
                        // one DefaultParser is ever kept.
                        synchronized (DataItemLogRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                // Stored only after the parser is fully constructed; the volatile
                                // write makes it visible to threads on the unlocked fast path.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Worked case: a(2, null) gives forNumber - 1 = 1, which matches no case, so
                    // this branch stores 0; a(2, anyObject) stores 1. A later a(1, x) then returns
                    // that byte through case 0.
                    if (proto == null) {
                        forNumber = 0;
                    } else {
                        forNumber = 1;
                    }
                    this.memoizedIsInitialized = (byte) forNumber;
                    return null;
            }
        }

        /**
         * Wraps a request instance for editing; the constructor hands DEFAULT_INSTANCE to
         * MessageBuilder, and addItem is the one method here that changes the request.
         */
        public static final class Builder extends MessageBuilder<DataItemLogRequest, DataItemLogRequest.Builder> implements DataItemLogRequestOrBuilder {
            public Builder() {
                super(DataItemLogRequest.DEFAULT_INSTANCE);
            }

            /**
             * Appends one DataItem to the end of items. Repeated calls append in call order, and
             * adding the same item twice stores it twice, since nothing here checks for
             * duplicates.
             */
            public final void addItem(DataItem value) {
                // copyOnWrite() runs before any list change whenever isMutable() is false; without
                // it the write would go to whatever instance the builder holds, and it was built
                // from the shared DEFAULT_INSTANCE.
                if (!this.instance.isMutable()) {
                    copyOnWrite();
                }
                DataItemLogRequest message = (DataItemLogRequest) this.instance;
                DataItemLogRequest defaultInstance = DataItemLogRequest.DEFAULT_INSTANCE;
                // Called for its null check alone: a null value throws NullPointerException here,
                // before the list is read or changed.
                value.getClass();
                ProtoList items = message.items;
                // When items.c() is false, message.items is swapped for the list igk.mutableCopy
                // returns. The add below goes through message.items, not the local items, so after
                // a swap it reaches the new list rather than the one read above.
                if (!items.c()) {
                    message.items = igk.mutableCopy(items);
                }
                message.items.add(value);
            }
        }
    }

    /**
     * Empty marker interface implemented by both the request and its Builder, so either can be
     * passed where this type is expected.
     */
    public interface DataItemLogRequestOrBuilder extends Dispatchable {
    }

    /**
     * Response message with two boolean flags. Its a reports the memo byte as the constant 1 and
     * keeps no memo field, so its default branch stores nothing.
     */
    public static final class DataItemLogResponse extends igk<DataItemLogResponse, DataItemLogResponse.Builder> implements DataItemLogResponseOrBuilder {
        public static final DataItemLogResponse DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0;
        public boolean success;
        public boolean adPersonalizationBiscottiIdValid;

        static {
            DataItemLogResponse defaultInstance = new DataItemLogResponse();
            DEFAULT_INSTANCE = defaultInstance;
            C(DataItemLogResponse.class, defaultInstance);
        }

        private DataItemLogResponse() {
        }

        /**
         * Same dispatch as the request's, except case 0 returns the constant 1 and forNumber 2, or
         * any value that matches no case, returns null without storing anything.
         */
        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    // Two string entries and no class or verifier entries, matching the two
                    // boolean fields.
                    Object[] objects = new Object[]{"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new DataItemLogResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Same lazily created parser as in the request, locked on this class's own
                    // object, so each message class keeps a separate PARSER.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DataItemLogResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<DataItemLogResponse, DataItemLogResponse.Builder> implements DataItemLogResponseOrBuilder {
            public Builder() {
                super(DataItemLogResponse.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DataItemLogResponseOrBuilder extends Dispatchable {
    }

    /**
     * Request header holding a session id and a panelist id, both starting as empty strings rather
     * than null; its a has the fixed-1 form of the response.
     */
    public static final class DataItemLogRequestHeader extends igk<DataItemLogRequestHeader, DataItemLogRequestHeader.Builder> implements DataItemLogRequestHeaderOrBuilder {
        public static final DataItemLogRequestHeader DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public int bitField0;
        public String sessionId = "";
        public String panelistId = "";

        static {
            DataItemLogRequestHeader defaultInstance = new DataItemLogRequestHeader();
            DEFAULT_INSTANCE = defaultInstance;
            C(DataItemLogRequestHeader.class, defaultInstance);
        }

        private DataItemLogRequestHeader() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            // Case 0 always yields 1 here, and the default branch returns null without recording
            // anything.
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    Object[] objects = new Object[]{"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new DataItemLogRequestHeader();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DataItemLogRequestHeader.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<DataItemLogRequestHeader, DataItemLogRequestHeader.Builder> implements DataItemLogRequestHeaderOrBuilder {
            public Builder() {
                super(DataItemLogRequestHeader.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DataItemLogRequestHeaderOrBuilder extends Dispatchable {
    }

    /**
     * One logged entry: client info, key and value lists, an item source, a name, an ad id,
     * metered info, a session report, two timestamp fields, event metadata and a counter record.
     * Like DataItemLogRequest, it keeps a memo byte that the default branch of a records.
     */
    public static final class DataItem extends igk<DataItem, DataItem.Builder> implements DataItemOrBuilder {
        public static final DataItem DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        /**
         * Same rule as the request's memo byte: 2 until the default branch of a stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        public int bitField0;
        public ClientInfo clientInfo;
        public ProtoList itemKey;
        public ItemSource itemSource;
        public String itemName_;
        public ProtoList itemValue;
        public MobileAdId mobileAdId;
        public LogAndroidMeteredInfo meteredInfo;
        public SessionReport report;
        public long timestampMicros;
        public EventMetadata metadata;
        public CounterRecord counterRecord;
        public long timestamp;

        static {
            DataItem defaultInstance = new DataItem();
            DEFAULT_INSTANCE = defaultInstance;
            C(DataItem.class, defaultInstance);
        }

        /**
         * itemKey and itemValue both start on the one shared empty list and itemName_ on the empty
         * string; the message-typed fields stay null and the two long timestamps stay 0 until set.
         */
        private DataItem() {
            ProtoList emptyList = ProtoArrayList.EMPTY;
            itemKey = emptyList;
            itemValue = emptyList;
            itemName_ = "";
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 2:
                    // ValueEntry.class is the one non-string entry and comes last in the array.
                    Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ValueEntry.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new DataItem();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DataItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // For example, a(2, null) stores 0 and a(2, anyObject) stores 1; case 0 then
                    // returns that value instead of the starting 2.
                    if (proto == null) {
                        forNumber = 0;
                    } else {
                        forNumber = 1;
                    }
                    this.memoizedIsInitialized = (byte) forNumber;
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<DataItem, DataItem.Builder> implements DataItemOrBuilder {
            public Builder() {
                super(DataItem.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DataItemOrBuilder extends Dispatchable {
    }

    /**
     * Pairs a DataItem with its DataItemKey and a DataSource number. The Builder's three setters
     * each set one bit of bitField0: 1 for key, 2 for dataItem and 4 for dataSource, so a fully
     * set item has bitField0 equal to 7.
     */
    public static final class PersistedItem extends igk<PersistedItem, PersistedItem.Builder> implements PersistedItemOrBuilder {
        public static final PersistedItem DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private byte memoizedIsInitialized = 2;
        public int bitField0;
        public DataItem dataItem;
        /**
         * Stored as the enum's number, not as the enum constant; setDataSource writes
         * value.getNumber(), so DATASOURCE_INAPP is kept as 1.
         */
        public int dataSource;
        public DataItemKey key;

        static {
            PersistedItem persistedItem = new PersistedItem();
            DEFAULT_INSTANCE = persistedItem;
            C(PersistedItem.class, persistedItem);
        }

        private PersistedItem() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 2:
                    // DataSource.internalGetVerifier() supplies the predicate that accepts exactly
                    // the numbers DataSource.forNumber maps, 0, 1 and 2.
                    Object[] objects = new Object[]{"", "", "", "", DataSource.internalGetVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new PersistedItem();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PersistedItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    if (proto == null) {
                        forNumber = 0;
                    } else {
                        forNumber = 1;
                    }
                    this.memoizedIsInitialized = (byte) forNumber;
                    return null;
            }
        }

        /**
         * Each constant carries the integer it is stored as; getNumber gives that integer and
         * forNumber turns it back, so DATASOURCE_OTHER and 2 convert into each other.
         */
        public enum DataSource implements NumberedEnum {
            DATASOURCE_UNKNOWN(0),
            DATASOURCE_INAPP(1),
            DATASOURCE_OTHER(2);

            private static final EnumValueMap<PersistedItem.DataSource> internalValueMap = new EnumValueMap<PersistedItem.DataSource>() {
            };
            private final int value;

            private DataSource(int value) {
                this.value = value;
            }

            /**
             * Returns null rather than throwing for numbers it does not know: forNumber(1) gives
             * DATASOURCE_INAPP, while forNumber(3) and forNumber(-1) both give null.
             */
            public static PersistedItem.DataSource forNumber(int number) {
                if (number == 0) {
                    return DATASOURCE_UNKNOWN;
                }
                if (number == 1) {
                    return DATASOURCE_INAPP;
                }
                // Any number other than 0, 1 or 2 reaches this test and returns null; only 2 goes
                // past it to DATASOURCE_OTHER.
                if (number != 2) {
                    return null;
                }
                return DATASOURCE_OTHER;
            }

            /**
             * Returns the one static verifier instance, not a new predicate per call.
             */
            public static IntPredicate internalGetVerifier() {
                return PersistedItem.DataSource.DataSourceVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Prints the number, not the constant name: DATASOURCE_INAPP.toString() returns "1",
             * so name() is needed to get the name.
             */
            @Override
            public final String toString() {
                return Integer.toString(getNumber());
            }

            /**
             * Accepts a number exactly when forNumber maps it to a constant, so the accepted set
             * changes along with any edit to forNumber.
             */
            private static final class DataSourceVerifier implements IntPredicate {
                static final IntPredicate INSTANCE = new PersistedItem.DataSource.DataSourceVerifier();

                private DataSourceVerifier() {
                }

                /**
                 * For example, a(2) is true and a(5) is false, because forNumber(5) returns null.
                 */
                @Override
                public final boolean a(int number) {
                    return PersistedItem.DataSource.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends MessageBuilder<PersistedItem, PersistedItem.Builder> implements PersistedItemOrBuilder {
            public Builder() {
                super(PersistedItem.DEFAULT_INSTANCE);
            }

            /**
             * Stores the key reference as given, with no null check, and sets bit 1; the bit stays
             * set even when value is null.
             */
            public Builder setKey(DataItemKey value) {
                if (!this.instance.isMutable()) {
                    copyOnWrite();
                }
                PersistedItem item = (PersistedItem) this.instance;
                item.key = value;
                item.bitField0 |= 1;
                return this;
            }

            /**
             * Stores the DataItem reference as given and sets bit 2; calling it again replaces the
             * earlier item but leaves the bit set.
             */
            public Builder setDataItem(DataItem value) {
                if (!this.instance.isMutable()) {
                    copyOnWrite();
                }
                PersistedItem item = (PersistedItem) this.instance;
                item.dataItem = value;
                item.bitField0 |= 2;
                return this;
            }

            /**
             * Stores value.getNumber(), so DATASOURCE_OTHER is kept as 2, and sets bit 4; a null
             * value throws NullPointerException at getNumber() before the field or bit is written.
             */
            public Builder setDataSource(DataSource value) {
                if (!this.instance.isMutable()) {
                    copyOnWrite();
                }
                PersistedItem item = (PersistedItem) this.instance;
                item.dataSource = value.getNumber();
                item.bitField0 |= 4;
                return this;
            }
        }
    }

    public interface PersistedItemOrBuilder extends Dispatchable {
    }

    /**
     * Message with no fields: case 2 passes null as the object array, and case 0 always returns 1.
     */
    public static final class SearchTerm extends igk<SearchTerm, SearchTerm.Builder> implements SearchTermOrBuilder {
        public static final SearchTerm DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            SearchTerm searchTerm = new SearchTerm();
            DEFAULT_INSTANCE = searchTerm;
            C(SearchTerm.class, searchTerm);
        }

        private SearchTerm() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new SearchTerm();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchTerm.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<SearchTerm, SearchTerm.Builder> implements SearchTermOrBuilder {
            public Builder() {
                super(SearchTerm.DEFAULT_INSTANCE);
            }
        }
    }

    public interface SearchTermOrBuilder extends Dispatchable {
    }

    /**
     * Key for a stored item: group, id, key, priority, event size, panelist id, account name and
     * timestamp. priority starts at 1 and the string fields start as empty strings, so an
     * untouched key never holds null strings.
     */
    public static final class DataItemKey extends igk<DataItemKey, DataItemKey.Builder> implements DataItemKeyOrBuilder {
        public static final DataItemKey DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public int bitField0;
        public String group_ = "";
        public long id;
        public String key_ = "";
        /**
         * Starts at 1, not 0, so a key built without setPriority holds priority number 1;
         * setPriority overwrites it with the chosen constant's getNumber().
         */
        public int priority = 1;
        public long eventSizeBytes;
        public String panelistId = "";
        public String accountName = "";
        public long timestamp;

        static {
            DataItemKey defaultInstance = new DataItemKey();
            DEFAULT_INSTANCE = defaultInstance;
            C(DataItemKey.class, defaultInstance);
        }

        private DataItemKey() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    // MobilePriority.Priority.internalGetVerifier() is the one non-string entry,
                    // supplying a Priority verifier to newMessageInfo.
                    Object[] objects = new Object[]{"", "", "", MobilePriority.Priority.internalGetVerifier(), "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new DataItemKey();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DataItemKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<DataItemKey, DataItemKey.Builder> implements DataItemKeyOrBuilder {
            public Builder() {
                super(DataItemKey.DEFAULT_INSTANCE);
            }

            /**
             * Used by every setter below: it runs copyOnWrite() when the held instance is not
             * mutable and then returns that instance cast to DataItemKey, so each setter writes
             * only after the check.
             */
            private DataItemKey mutableKey() {
                if (!this.instance.isMutable()) {
                    copyOnWrite();
                }
                return (DataItemKey) this.instance;
            }

            /**
             * Sets bit 2. The setters use the bits priority 2, eventSizeBytes 4, panelistId 8,
             * accountName 0x10 and id 0x20; for example, setting priority and id leaves bitField0
             * at 0x22.
             */
            public Builder setPriority(MobilePriority.Priority value) {
                DataItemKey key = mutableKey();
                key.priority = value.getNumber();
                key.bitField0 |= 2;
                return this;
            }

            /**
             * Stores any long, negative values included, with no range check, and sets bit 4.
             */
            public Builder setEventSizeBytes(long value) {
                DataItemKey key = mutableKey();
                key.eventSizeBytes = value;
                key.bitField0 |= 4;
                return this;
            }

            /**
             * A null value is stored as is, replacing the empty-string start value, and bit 8 is
             * still set.
             */
            public Builder setPanelistId(String value) {
                DataItemKey key = mutableKey();
                key.panelistId = value;
                key.bitField0 |= 8;
                return this;
            }

            /**
             * Same pattern as setPanelistId, with bit 0x10; a null name is stored without a check.
             */
            public Builder setAccountName(String value) {
                DataItemKey key = mutableKey();
                key.accountName = value;
                key.bitField0 |= 0x10;
                return this;
            }

            /**
             * Sets bit 0x20; an id of 0 still sets the bit, so the bit, not the value, shows
             * whether id was written.
             */
            public Builder setId(long value) {
                DataItemKey key = mutableKey();
                key.id = value;
                key.bitField0 |= 0x20;
                return this;
            }
        }
    }

    public interface DataItemKeyOrBuilder extends Dispatchable {
    }

    /**
     * Describes the device and app: installation id, OS, model, versions, manufacturer, app type,
     * carrier, country, device model, tablet flag, language, locale, network type, platform, SDK
     * version, time zone and user agent.
     */
    public static final class DeviceHeader extends igk<DeviceHeader, DeviceHeader.Builder> implements DeviceHeaderOrBuilder {
        public static final DeviceHeader DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public int bitField0_;
        public String installationId_ = "";
        public String os_ = "";
        public String model_ = "";
        public String appVersion_ = "";
        public String manufacturer_ = "";
        public int appType_;
        public String carrier;
        public String country;
        public DeviceModel deviceModel_;
        public boolean isTablet_;
        public String language_;
        public String locale;
        public String networkType;
        public String osVersion_;
        public int platform;
        public String sdkVersion;
        public String timeZone_;
        public String userAgent_;

        static {
            DeviceHeader deviceHeader = new DeviceHeader();
            DEFAULT_INSTANCE = deviceHeader;
            C(DeviceHeader.class, deviceHeader);
        }

        /**
         * Nine string fields get one shared empty string and platform gets 1; installationId_,
         * os_, model_, appVersion_ and manufacturer_ get theirs from field initializers,
         * deviceModel_ stays null, appType_ 0 and isTablet_ false.
         */
        private DeviceHeader() {
            String str = "";
            this.sdkVersion = str;
            this.osVersion_ = str;
            this.language_ = str;
            this.country = str;
            this.locale = str;
            this.timeZone_ = str;
            this.carrier = str;
            this.networkType = str;
            this.userAgent_ = str;
            // platform starts at 1 rather than 0, so a header that never sets it holds 1.
            this.platform = 1;
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    // SharedEnums.platformVerifier is the one non-string entry and comes last,
                    // after thirteen strings.
                    Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", SharedEnums.platformVerifier};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new DeviceHeader();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceHeader.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<DeviceHeader, DeviceHeader.Builder> implements DeviceHeaderOrBuilder {
            public Builder() {
                super(DeviceHeader.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DeviceHeaderOrBuilder extends Dispatchable {
    }

    /**
     * Holds a model code and a model name, both starting as empty strings; its a has the fixed-1
     * form.
     */
    public static final class DeviceModel extends igk<DeviceModel, DeviceModel.Builder> implements DeviceModelOrBuilder {
        public static final DeviceModel DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public int bitField0_;
        public String modelCode_ = "";
        public String modelName_ = "";

        static {
            DeviceModel deviceModel = new DeviceModel();
            DEFAULT_INSTANCE = deviceModel;
            C(DeviceModel.class, deviceModel);
        }

        private DeviceModel() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    Object[] objects = new Object[]{"", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new DeviceModel();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceModel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<DeviceModel, DeviceModel.Builder> implements DeviceModelOrBuilder {
            public Builder() {
                super(DeviceModel.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DeviceModelOrBuilder extends Dispatchable {
    }

    /**
     * An ad id string, empty at start, and a type number that starts at 1 rather than 0.
     */
    public static final class MobileAdId extends igk<MobileAdId, MobileAdId.Builder> implements MobileAdIdOrBuilder {
        public static final MobileAdId DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public int bitField0;
        public String id = "";
        public int type = 1;

        static {
            MobileAdId mobileAdId = new MobileAdId();
            DEFAULT_INSTANCE = mobileAdId;
            C(MobileAdId.class, mobileAdId);
        }

        private MobileAdId() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    // ClientEnums.adIdTypeVerifier is the one non-string entry, last in the array.
                    Object[] objects = new Object[]{"", "", "", ClientEnums.adIdTypeVerifier};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new MobileAdId();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MobileAdId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<MobileAdId, MobileAdId.Builder> implements MobileAdIdOrBuilder {
            public Builder() {
                super(MobileAdId.DEFAULT_INSTANCE);
            }
        }
    }

    public interface MobileAdIdOrBuilder extends Dispatchable {
    }

    /**
     * Metered-network record: connection info, network info and metered status objects, an event
     * type number and a timestamp.
     */
    public static final class LogAndroidMeteredInfo extends igk<LogAndroidMeteredInfo, LogAndroidMeteredInfo.Builder> implements LogAndroidMeteredInfoOrBuilder {
        public static final LogAndroidMeteredInfo DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public int bitField0;
        public ConnectionInfo connectionInfo;
        public int eventType;
        public MeteredStatus meteredStatus;
        public NetworkInfo networkInfo;
        public long timestamp;

        static {
            LogAndroidMeteredInfo defaultInstance = new LogAndroidMeteredInfo();
            DEFAULT_INSTANCE = defaultInstance;
            C(LogAndroidMeteredInfo.class, defaultInstance);
        }

        private LogAndroidMeteredInfo() {
            // Reads the shared empty list so its class is initialized.
            ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    // ClientEnums.meteredEventTypeVerifier is the one non-string entry, sixth of
                    // seven in the array.
                    Object[] objects = new Object[]{"", "", "", "", "", ClientEnums.meteredEventTypeVerifier, ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new LogAndroidMeteredInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LogAndroidMeteredInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<LogAndroidMeteredInfo, LogAndroidMeteredInfo.Builder> implements LogAndroidMeteredInfoOrBuilder {
            public Builder() {
                super(LogAndroidMeteredInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public interface LogAndroidMeteredInfoOrBuilder extends Dispatchable {
    }

    /**
     * Field-less message that, unlike SearchTerm and LogIosInfo, keeps a memo byte that a reads
     * and records, as DataItem does.
     */
    public static final class TvAttributionEventLogResponse extends igk<TvAttributionEventLogResponse, TvAttributionEventLogResponse.Builder> implements TvAttributionEventLogResponseOrBuilder {
        public static final TvAttributionEventLogResponse DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private byte memoizedIsInitialized = 2;

        static {
            TvAttributionEventLogResponse tvAttributionEventLogResponse = new TvAttributionEventLogResponse();
            DEFAULT_INSTANCE = tvAttributionEventLogResponse;
            C(TvAttributionEventLogResponse.class, tvAttributionEventLogResponse);
        }

        private TvAttributionEventLogResponse() {
            // Reads the shared empty list so its class is initialized.
            ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        }

        /**
         * With no fields, case 2 passes null as the object array; the default branch still stores
         * 0 or 1 from whether proto is null.
         */
        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new TvAttributionEventLogResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TvAttributionEventLogResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    if (proto == null) {
                        forNumber = 0;
                    } else {
                        forNumber = 1;
                    }
                    // For example, a(2, null) leaves 0 here, and a later a(1, x) returns 0 instead
                    // of the starting 2.
                    this.memoizedIsInitialized = (byte) forNumber;
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<TvAttributionEventLogResponse, TvAttributionEventLogResponse.Builder> implements TvAttributionEventLogResponseOrBuilder {
            public Builder() {
                super(TvAttributionEventLogResponse.DEFAULT_INSTANCE);
            }
        }
    }

    public interface TvAttributionEventLogResponseOrBuilder extends Dispatchable {
    }

    /**
     * Field-less request with the same memo-byte handling as TvAttributionEventLogResponse.
     */
    public static final class TvAttributionEventLogRequest extends igk<TvAttributionEventLogRequest, TvAttributionEventLogRequest.Builder> implements TvAttributionEventLogRequestOrBuilder {
        public static final TvAttributionEventLogRequest DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private byte memoizedIsInitialized = 2;

        static {
            TvAttributionEventLogRequest tvAttributionEventLogRequest = new TvAttributionEventLogRequest();
            DEFAULT_INSTANCE = tvAttributionEventLogRequest;
            C(TvAttributionEventLogRequest.class, tvAttributionEventLogRequest);
        }

        private TvAttributionEventLogRequest() {
            // Reads the shared empty list so its class is initialized.
            ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new TvAttributionEventLogRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TvAttributionEventLogRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Worked case: a(2, someObject) stores 1; a(2, null) stores 0. Any value of
                    // forNumber outside the listed cases takes this branch too.
                    if (proto == null) {
                        forNumber = 0;
                    } else {
                        forNumber = 1;
                    }
                    this.memoizedIsInitialized = (byte) forNumber;
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<TvAttributionEventLogRequest, TvAttributionEventLogRequest.Builder> implements TvAttributionEventLogRequestOrBuilder {
            public Builder() {
                super(TvAttributionEventLogRequest.DEFAULT_INSTANCE);
            }
        }
    }

    public interface TvAttributionEventLogRequestOrBuilder extends Dispatchable {
    }

    /**
     * Field-less message whose a reports the memo byte as the constant 1 and returns null without
     * storing anything for unlisted cases.
     */
    public static final class LogIosInfo extends igk<LogIosInfo, LogIosInfo.Builder> implements LogIosInfoOrBuilder {
        public static final LogIosInfo DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            LogIosInfo logIosInfo = new LogIosInfo();
            DEFAULT_INSTANCE = logIosInfo;
            C(LogIosInfo.class, logIosInfo);
        }

        private LogIosInfo() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new LogIosInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LogIosInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<LogIosInfo, LogIosInfo.Builder> implements LogIosInfoOrBuilder {
            public Builder() {
                super(LogIosInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public interface LogIosInfoOrBuilder extends Dispatchable {
    }

    /**
     * Pairs app data with status: an app id, an installed version, an AppStatus object, a settings
     * message, a capture status number and two int bit fields.
     */
    public static final class InstalledAppAndStatus extends igk<InstalledAppAndStatus, InstalledAppAndStatus.Builder> implements InstalledAppAndStatusOrBuilder {
        public static final InstalledAppAndStatus DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public int appId;
        public int installedVersion;
        public AppStatus status;
        public int bitField0_;
        public unnamed.SettingsMessage app;
        public int captureStatus;
        public int presenceBits;

        static {
            InstalledAppAndStatus defaultInstance = new InstalledAppAndStatus();
            DEFAULT_INSTANCE = defaultInstance;
            C(InstalledAppAndStatus.class, defaultInstance);
        }

        private InstalledAppAndStatus() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    // SharedEnums.appStatusVerifier is the one non-string entry, last of four.
                    Object[] objects = new Object[]{"", "", "", SharedEnums.appStatusVerifier};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new InstalledAppAndStatus();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (InstalledAppAndStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<InstalledAppAndStatus, InstalledAppAndStatus.Builder> implements InstalledAppAndStatusOrBuilder {
            public Builder() {
                super(InstalledAppAndStatus.DEFAULT_INSTANCE);
            }
        }
    }

    public interface InstalledAppAndStatusOrBuilder extends Dispatchable {
    }

    /**
     * A project number string, empty at start, and an active flag that starts false.
     */
    public static final class StatusChangeEvent extends igk<StatusChangeEvent, StatusChangeEvent.Builder> implements StatusChangeEventOrBuilder {
        public static final StatusChangeEvent DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0;
        public String projectNumber = "";
        public boolean active;

        static {
            StatusChangeEvent statusChangeEvent = new StatusChangeEvent();
            DEFAULT_INSTANCE = statusChangeEvent;
            C(StatusChangeEvent.class, statusChangeEvent);
        }

        private StatusChangeEvent() {
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    // Three string entries and no verifier, as neither field is an enum number.
                    Object[] objects = new Object[]{"", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new StatusChangeEvent();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (StatusChangeEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<StatusChangeEvent, StatusChangeEvent.Builder> implements StatusChangeEventOrBuilder {
            public Builder() {
                super(StatusChangeEvent.DEFAULT_INSTANCE);
            }
        }
    }

    public interface StatusChangeEventOrBuilder extends Dispatchable {
    }

    /**
     * Field-less message that nests the Browser enum; its a has the fixed-1 form.
     */
    public static final class AccessibilityDataItemUrlInfo extends igk<AccessibilityDataItemUrlInfo, AccessibilityDataItemUrlInfo.Builder> implements AccessibilityDataItemUrlInfoOrBuilder {
        public static final AccessibilityDataItemUrlInfo DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        /**
         * Eight constants numbered 0 to 7 in declaration order, each stored as its number.
         */
        public enum Browser implements NumberedEnum {
            BROWSER_UNKNOWN(0),
            BROWSER_CHROME(1),
            BROWSER_FIREFOX(2),
            BROWSER_SAMSUNG(3),
            BROWSER_ANDROID(4),
            BROWSER_OPERA(5),
            BROWSER_AD_BLOCKER(6),
            BROWSER_EDGE(7);

            private static final EnumValueMap<AccessibilityDataItemUrlInfo.Browser> internalValueMap = new EnumValueMap<AccessibilityDataItemUrlInfo.Browser>() {
            };
            private final int value;

            private Browser(int value) {
                this.value = value;
            }

            /**
             * A chain of comparisons: 0 to 7 map to their constants in order, so forNumber(5) is
             * BROWSER_OPERA, while 8, -1 or any other value returns null.
             */
            public static AccessibilityDataItemUrlInfo.Browser forNumber(int number) {
                if (number == 0) {
                    return BROWSER_UNKNOWN;
                }
                if (number == 1) {
                    return BROWSER_CHROME;
                }
                if (number == 2) {
                    return BROWSER_FIREFOX;
                }
                if (number == 3) {
                    return BROWSER_SAMSUNG;
                }
                if (number == 4) {
                    return BROWSER_ANDROID;
                }
                if (number == 5) {
                    return BROWSER_OPERA;
                }
                if (number == 6) {
                    return BROWSER_AD_BLOCKER;
                }
                // Any number other than 0 to 6, checked above, or 7 returns null here; only 7
                // reaches BROWSER_EDGE.
                if (number != 7) {
                    return null;
                }
                return BROWSER_EDGE;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Prints the number, not the name: BROWSER_EDGE.toString() returns "7".
             */
            @Override
            public final String toString() {
                return Integer.toString(getNumber());
            }

            /**
             * Accepts a number exactly when forNumber maps it, so 0 to 7 pass and all else fails;
             * unlike DataSourceVerifier, it holds no static INSTANCE.
             */
            private static final class BrowserVerifier implements IntPredicate {
                @Override
                public final boolean a(int number) {
                    return AccessibilityDataItemUrlInfo.Browser.forNumber(number) != null;
                }
            }
        }

        static {
            // Placed after the enum, but it still runs once when the class is initialized, before
            // any call to a can read DEFAULT_INSTANCE.
            AccessibilityDataItemUrlInfo accessibilityDataItemUrlInfo = new AccessibilityDataItemUrlInfo();
            DEFAULT_INSTANCE = accessibilityDataItemUrlInfo;
            C(AccessibilityDataItemUrlInfo.class, accessibilityDataItemUrlInfo);
        }

        private AccessibilityDataItemUrlInfo() {
            // Reads the shared empty list so its class is initialized.
            ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        }

        @Override
        protected final Object a(int forNumber, Object proto) {
            switch (forNumber - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new AccessibilityDataItemUrlInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AccessibilityDataItemUrlInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBuilder<AccessibilityDataItemUrlInfo, AccessibilityDataItemUrlInfo.Builder> implements AccessibilityDataItemUrlInfoOrBuilder {
            public Builder() {
                super(AccessibilityDataItemUrlInfo.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Empty marker interface implemented by the message and its Builder, like the other OrBuilder
     * interfaces.
     */
    public interface AccessibilityDataItemUrlInfoOrBuilder extends Dispatchable {
    }
}
