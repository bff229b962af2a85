/*
 * Holds one untyped value whose kind depends on the constructor used: a map-entry record, a
 * HashMap, an empty list, an AtomicLong, a ResultSource or any object. Instance methods cast value
 * to the kind they need, so addAndGetValue works only on the AtomicLong form and getList only on a
 * List form; other forms throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ValueBox {

    private static ValueBox instance;
    public final Object value;

    public ValueBox(Object value) {
        super();
        this.value = value;
    }

    /**
     * Returns true after offering a non-null item; a null item is never offered and the method
     * returns false.
     */
    public static final boolean offerIfNotNull(Object item, Sink sink) {
        boolean offered = true;
        if (item != null) {
            sink.offer(item);
            return offered;
        }
        return false;
    }

    public static synchronized ValueBox getInstance() {
        if(ValueBox.instance == null) {
            // Two nulls select the byte-array constructor, so the shared instance wraps an empty
            // list.
            ValueBox.instance = new ValueBox(null, null);
        }

        return ValueBox.instance;
    }

    public static int computeSerializedSize(FailureResult entry, Object key, Object value) {
        // The key is field 1 and the value field 2; writeTo uses the same numbering, so this size
        // matches the bytes it writes.
        return WireFormat.computeSize(((FieldSchema)entry.keyType), 1, key) + WireFormat.computeSize(((FieldSchema)entry.valueType), 2, value);
    }

    public static void writeTo(CodedOutput output, FailureResult entry, Object key, Object value) throws IOException {
        WireFormat.write(output, ((FieldSchema)entry.keyType), 1, key);
        WireFormat.write(output, ((FieldSchema)entry.valueType), 2, value);
    }

    public final long addAndGetValue(long delta) {
        return AtomicLong.class.cast(this.value).addAndGet(delta);
    }

    public final synchronized List getList() {
        List list = ((List)this.value);
        return list;
    }

    public final synchronized void flush() {
    }

    public ValueBox(FieldSchema keyType, Object key, FieldSchema valueType, Object value) {
        super();
        this.value = new FailureResult(keyType, key, valueType, value);
    }

    public ValueBox() {
        super();
        this.value = new HashMap();
    }

    public ValueBox(byte[] unused, byte[] alsoUnused) {
        super();
        this.value = Collections.emptyList();
    }

    public ValueBox(char[] unused) {
        super();
        this.value = new AtomicLong();
    }

    @Inject
    public ValueBox(Optional2 source) {
        super();
        this.value = (ResultSource) source.get();
    }
}
