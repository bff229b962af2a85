/*
 * Converts an AtomicLong to and from JSON through a delegate converter. Writing unwraps the
 * current value to a Long. Reading wraps the delegate's Number, truncated by longValue, in a new
 * AtomicLong.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

final class AtomicLongTypeAdapter extends TypeConverter {
    final TypeConverter delegate;

    public AtomicLongTypeAdapter(TypeConverter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        return new AtomicLong(((Number) this.delegate.read(reader)).longValue());
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        this.delegate.write(writer, Long.valueOf(((AtomicLong) value).get()));
    }
}
