/*
 * Subclasses pair read and write for one value type; both may throw IOException from the JSON
 * stream.
 */
package unnamed;

import java.io.IOException;

/** Reads one type of value from JSON and writes it back (the adapters of JsonInput and JsonOutput). */
public abstract class TypeConverter {
    public abstract Object read(JsonInput reader) throws IOException;

    public abstract void write(JsonOutput writer, Object value) throws IOException;
}
