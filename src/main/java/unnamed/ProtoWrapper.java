/*
 * Holds one delegate whose type depends on the constructor used. It is either a HashSet exposed
 * read-only, a MessageBuilder for building and editing messages, or a CodedWriter to which the
 * typed write methods forward a field number and value. Each method casts the delegate to the type
 * it needs, so calling a method that belongs to another role throws ClassCastException. The
 * CodedWriter constructor also stores this wrapper into the writer. writeGroup passes that
 * reference to the schema, so nested fields are written through the same wrapper.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ProtoWrapper {
    public static volatile ProtoWrapper instance;
    public final Object delegate;

    public ProtoWrapper(MessageBuilder builder) {
        this.delegate = builder;
    }

    // Only valid when the delegate is the set created by the no-argument constructor.
    final Set getUnmodifiableSet() {
        // The lock on the set is held only while the view is created. The returned view reads the
        // live set, so later additions show through it.
        synchronized (delegate) {
            return DesugarCollections.unmodifiableSet((Set) delegate);
        }
    }

    public final ItemList getMessage() {
        // getClass throws NullPointerException if build returned null, before the cast is reached.
        ProtoMessage s = ((MessageBuilder) delegate).build();
        s.getClass();
        return (ItemList) s;
    }

    public final ImmutableItems getItems() {
        Object delegate = this.delegate;
        // Reads the builder's current instance without building it.
        return new ImmutableItems<>(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ItemList) ((MessageBuilder) delegate).instance).items)));
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((CodedWriter) delegate).writeBool(i, z);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        ((CodedWriter) delegate).writeBytes(i, byteString);
    }

    public final void writeDouble(int i, double d) throws IOException {
        ((CodedWriter) delegate).writeDouble(i, d);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((CodedWriter) delegate).writeInt32(i, i2);
    }

    /**
     * Delegates to the writer's writeFixed32.
     */
    public final void writeUInt32(int i, int i2) throws IOException {
        ((CodedWriter) delegate).writeFixed32(i, i2);
    }

    /**
     * Delegates to the writer's writeFixed64.
     */
    public final void writeInt64(int i, long j) throws IOException {
        ((CodedWriter) delegate).writeFixed64(i, j);
    }

    public final void writeFloat(int i, float f) throws IOException {
        ((CodedWriter) delegate).writeFloat(i, f);
    }

    public final void writeGroup(int i, Object obj, SerializationSchema schema) throws IOException {
        Response response = (Response) obj;
        CodedWriter writer = (CodedWriter) delegate;
        // Group encoding: a start tag of wire type 3, then the schema's output, then an end tag of
        // wire type 4 under the same field number. Dropping either tag leaves the group
        // unterminated.
        writer.writeTag(i, 3);
        // The CodedWriter constructor set writer.wrapper to this object, so nested fields flow
        // back through these methods.
        schema.writeTo(response, writer.wrapper);
        writer.writeTag(i, 4);
    }

    /**
     * Delegates to the writer's writeInt32.
     */
    public final void writeSFixed32(int i, int i2) throws IOException {
        ((CodedWriter) delegate).writeInt32(i, i2);
    }

    /**
     * Delegates to the writer's writeUInt64.
     */
    public final void writeFixed64(int i, long j) throws IOException {
        ((CodedWriter) delegate).writeUInt64(i, j);
    }

    public final void writeMessage(int i, Object obj, SerializationSchema schema) throws IOException {
        Response response = (Response) obj;
        ((CodedWriter) delegate).writeMessageWithSchema(i, response, schema);
    }

    // Accepts either raw bytes or a message.
    public final void writeAny(int i, Object obj) throws IOException {
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            ((CodedWriter) delegate).writeMessageBytes(i, byteString);
            return;
        }
        // Objects that are not a ByteString are cast to Response, so any other type throws
        // ClassCastException.
        Response response = (Response) obj;
        ((CodedWriter) delegate).writeMessage(i, response);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((CodedWriter) delegate).writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        ((CodedWriter) delegate).writeFixed64(i, j);
    }

    public final void writeSInt32(int i, int i2) throws IOException {
        ((CodedWriter) delegate).writeSInt32(i, i2);
    }

    public final void writeSInt64(int i, long j) throws IOException {
        ((CodedWriter) delegate).writeSInt64(i, j);
    }

    public final void writeString(int i, String str) throws IOException {
        ((CodedWriter) delegate).writeString(i, str);
    }

    /**
     * Delegates to the writer's writeUInt32.
     */
    public final void writeEnum(int i, int i2) throws IOException {
        ((CodedWriter) delegate).writeUInt32(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((CodedWriter) delegate).writeUInt64(i, j);
    }

    public final StatusRecord getConfig() {
        ProtoMessage s = ((MessageBuilder) delegate).build();
        s.getClass();
        return (StatusRecord) s;
    }

    public final Envelope4 getOptions() {
        // Reads the builder's current instance without building it; an unset options field falls
        // back to the default instance.
        Envelope4 options = ((StatusRecord) ((MessageBuilder) delegate).instance).options;
        if (options == null) {
            options = Envelope4.DEFAULT_INSTANCE;
        }
        options.getClass();
        return options;
    }

    public final void setOptions(Envelope4 options) {
        MessageBuilder builder = (MessageBuilder) delegate;
        // Whenever the current instance is not mutable, ensureWritable runs before any field is
        // touched.
        if (!builder.instance.isMutable()) {
            builder.ensureWritable();
        }
        StatusRecord statusRecord = (StatusRecord) builder.instance;
        StatusRecord defaultInstance = StatusRecord.DEFAULT_INSTANCE;
        statusRecord.options = options;
        // ORs 2 into bitField along with setting options; the other bits stay as they were.
        statusRecord.bitField |= 2;
    }

    public ProtoWrapper() {
        // The set-backed role that getUnmodifiableSet uses.
        this.delegate = new HashSet();
    }

    public ProtoWrapper(CodedWriter writer) {
        byte[] bArr = ProtoInternal.EMPTY_BYTES;
        this.delegate = writer;
        // The back-reference lets writeGroup hand this wrapper to the schema.
        writer.wrapper = this;
    }
}
