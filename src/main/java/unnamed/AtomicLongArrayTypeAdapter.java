/*
 * Converts an AtomicLongArray to and from a JSON array, handing each element to a wrapped number
 * converter. Reading collects the longs in a list because their count is unknown until the closing
 * bracket. It then copies them into an array of fixed size.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

final class AtomicLongArrayTypeAdapter extends TypeConverter {
    final TypeConverter elementAdapter;

    public AtomicLongArrayTypeAdapter(TypeConverter elementAdapter) {
        super();
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            // Each element is narrowed with longValue, so a decoded 2.9 is stored as 2.
            arrayList.add(Long.valueOf(((Number) this.elementAdapter.read(reader)).longValue()));
        }
        reader.endArray();
        // An empty JSON array yields an AtomicLongArray of length zero.
        AtomicLongArray atomicLongArray = new AtomicLongArray(arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        AtomicLongArray atomicLongArray = (AtomicLongArray) value;
        writer.beginArray();
        int length = atomicLongArray.length();
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(writer, Long.valueOf(atomicLongArray.get(i)));
        }
        writer.endArray();
    }
}
