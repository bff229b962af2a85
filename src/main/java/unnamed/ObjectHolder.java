/*
 * Wraps one delegate object, chosen at construction, and exposes typed accessors over it. The
 * constructor's parameter types decide what kind of delegate is stored. Each accessor casts the
 * delegate to the kind it needs, so calling one on a holder built another way throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ObjectHolder {
    public final Object delegate;

    public ObjectHolder() {
        // The cast selects the byte[] overload, because a bare null would be ambiguous between
        // byte[] and short[].
        this((byte[]) null);
    }

    // The parameter types of the following constructors only select the initial delegate.
    public ObjectHolder(byte[] buffer) {
        Object defaultValue;
        defaultValue = CollectionUtils.listOf(new HolderItem[0]);
        this.delegate = defaultValue;
    }

    public ObjectHolder(short[] block) {
        Object map2 = new HashMap();
        this.delegate = map2;
    }

    public ObjectHolder(byte[] buffer, char[] chars) {
        Object impl = ElapsedStopwatch.createStarted();
        this.delegate = impl;
    }

    public ObjectHolder(byte[] array1, byte[] array2) {
        Object impl = PlayServicesAvailability.INSTANCE;
        this.delegate = impl;
    }

    public ObjectHolder(Object delegate, byte[] b) {
        this.delegate = delegate;
    }

    public ObjectHolder(Object delegate) {
        this.delegate = delegate;
    }

    public final long getReadContentLength() {
        return ((ElapsedStopwatch)this.delegate).elapsed(TimeUnit.MICROSECONDS);
    }

    public final int getWriteContentLength() {
        // Only the Object constructors can supply the CountingSink this cast needs.
        return ((CountingSink)this.delegate).delegate.getCount();
    }

    public final int checkGooglePlay(Context context) {
        int status = ((PlayServicesAvailability)this.delegate).checkAvailability(context);
        // Example: a status of 1, 3 or 9 gives 4; 0 or any other status gives 3.
        return (status == 1 || status == 3 || status == 9) ? 4 : 3;
    }

    public final CacheEntry getEntry(CacheKey key) {
        // Needs the short[] constructor's map, which starts empty, so this returns null for any
        // key not yet put into it.
        return (CacheEntry) ((Map)this.delegate).get(key);
    }

    public static ObjectHolder fromBytes(byte[] bytes) {
        // A ByteArrayInputStream is not an array, so this call resolves to the (Object, byte[])
        // constructor and the stream becomes the delegate.
        return new ObjectHolder(new ByteArrayInputStream(bytes), null);
    }
}
