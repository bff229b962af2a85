/*
 * Collects static helpers used by message code: a field-number mapping, setters that write one
 * field into a builder's message, build-and-cast helpers, and names for token types. Each setter
 * first calls copyOnWrite when the builder's instance is not mutable, then casts that instance to
 * a fixed message type. A builder of another type therefore fails with ClassCastException. Setters
 * mark presence by OR-ing a bit into bitField0, and the build helpers cast the result of
 * builder.build() the same way.
 */
package unnamed;

public final class ProtoFieldUtil {
    /**
     * These fields are volatile, so a value stored by one thread is seen by others without
     * locking.
     */
    public static volatile RpcMethod firstMethod;
    public static volatile RpcMethod secondMethod;
    public static volatile RpcMethod thirdMethod;
    public static volatile RpcMethod fourthMethod;
    public static volatile RpcMethod fifthMethod;
    public static volatile RpcMethod sixthMethod;
    public static volatile RpcMethod seventhMethod;
    public static volatile RpcMethodDescriptor logDataItemsMethod;

    private ProtoFieldUtil() {
    }

    /**
     * Indexes 0 to 10 and 12 to 14 map to index plus 1, while 11 and any other value, including
     * negatives, fall to 0; for example, 5 gives 6 and 11 gives 0.
     */
    public static int mapFieldNumber(int index) {
        switch(index) {
        case 0:
            return 1;
        case 1:
            return 2;
        case 2:
            return 3;
        case 3:
            return 4;
        case 4:
            return 5;
        case 5:
            return 6;
        case 6:
            return 7;
        case 7:
            return 8;
        case 8:
            return 9;
        case 9:
            return 10;
        case 10:
            return 11;
        case 11:
        default:
            return 0;
        case 12:
            return 13;
        case 13:
            return 14;
        case 14:
            return 15;
        }
    }

    public static final void setKey(String key, MessageBuilder builder) {
        // copyOnWrite runs first so the write below lands on an instance that reports itself
        // mutable.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        KeyedMessage message = (KeyedMessage)builder.instance;
        KeyedMessage defaultInstance = KeyedMessage.DEFAULT_INSTANCE;
        // Bit 2 records that key is set; no getClass check precedes it, so a null key is stored as
        // given.
        message.bitField0 |= 2;
        message.key = key;
    }

    public static final void setStringValue(String value, MessageBuilder builder) {
        // getClass throws NullPointerException on a null value before the builder is touched.
        value.getClass();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        TransferStats message = (TransferStats)builder.instance;
        TransferStats defaultInstance = TransferStats.DEFAULT_INSTANCE;
        message.bitField0 |= 8;
        message.stringValue = value;
    }

    public static final void setServiceDescriptor(ServiceDescriptor descriptor, MessageBuilder builder) {
        descriptor.getClass();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        RowInfo message = (RowInfo)builder.instance;
        RowInfo defaultInstance = RowInfo.DEFAULT_INSTANCE;
        message.serviceDescriptor = descriptor;
        message.bitField0 |= 2;
    }

    public static final void setLongValue(long value, MessageBuilder builder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        TransferStats message = (TransferStats)builder.instance;
        TransferStats defaultInstance = TransferStats.DEFAULT_INSTANCE;
        message.bitField0 |= 4;
        message.longValue = value;
    }

    /**
     * Shifts the 1-based token type to a 0-based case: 1 gives BEGIN_ARRAY, 9 gives NULL, and 10
     * or any unmatched number gives END_DOCUMENT.
     */
    public static String tokenTypeName(int tokenType) {
        switch(tokenType - 1) {
        case 0:
            return "BEGIN_ARRAY";
        case 1:
            return "END_ARRAY";
        case 2:
            return "BEGIN_OBJECT";
        case 3:
            return "END_OBJECT";
        case 4:
            return "NAME";
        case 5:
            return "STRING";
        case 6:
            return "NUMBER";
        case 7:
            return "BOOLEAN";
        case 8:
            return "NULL";
        default:
            return "END_DOCUMENT";
        }
    }

    /**
     * Appends the given anchor to a fixed troubleshooting page address; concat throws
     * NullPointerException on a null anchor.
     */
    public static String troubleshootingUrl(String anchor) {
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(anchor);
    }

    public static final RowInfo buildRowInfo(MessageBuilder builder) {
        ProtoMessage message = builder.build();
        // getClass rejects a null build result with NullPointerException before the cast.
        message.getClass();
        return (RowInfo)message;
    }

    public static final TransferStats buildTransferStats(MessageBuilder builder) {
        ProtoMessage message = builder.build();
        message.getClass();
        return (TransferStats)message;
    }

    public static final ServiceDescriptor buildServiceDescriptor(MessageBuilder builder) {
        ProtoMessage message = builder.build();
        message.getClass();
        return (ServiceDescriptor)message;
    }

    public static final void setTransferStats(TransferStats stats, MessageBuilder builder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        ServiceDescriptor message = (ServiceDescriptor)builder.instance;
        ServiceDescriptor defaultInstance = ServiceDescriptor.DEFAULT_INSTANCE;
        // valueCase is set to 1 alongside value, recording which kind of object value holds.
        message.value = stats;
        message.valueCase = 1;
    }

    // The kind is always stored as 3, whatever is passed in.
    public static final void setKindNumber(int kind, MessageBuilder builder) {
        // Bit 1 of bitField0 is set after the kind is stored, marking it present.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        RowInfo message = (RowInfo)builder.instance;
        RowInfo defaultInstance = RowInfo.DEFAULT_INSTANCE;
        message.kind = 3;
        message.bitField0 |= 1;
    }

    public static final void setDuration(long duration, MessageBuilder builder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        TransferStats message = (TransferStats)builder.instance;
        TransferStats defaultInstance = TransferStats.DEFAULT_INSTANCE;
        // Bit 16 marks duration; the TransferStats setters use bits 1, 4, 8 and 16 for name,
        // longValue, stringValue and duration.
        message.bitField0 |= 16;
        message.duration = duration;
    }

    public static final void setName(String name, MessageBuilder builder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        TransferStats message = (TransferStats)builder.instance;
        TransferStats defaultInstance = TransferStats.DEFAULT_INSTANCE;
        message.bitField0 |= 1;
        message.name = name;
    }
}
