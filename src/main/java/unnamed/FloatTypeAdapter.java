/*
 * Converts Float values to and from JSON, mapping a JSON null and a null Number to each other.
 */
package unnamed;

import java.io.IOException;

final class FloatTypeAdapter extends TypeConverter {
    public FloatTypeAdapter() {
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        Float f = null;
        // Token 9 is a JSON null, which is consumed and read as null.
        if (reader.peek() != 9) {
            // The token is read as a double and then narrowed, so digits beyond float precision
            // are dropped.
            f = Float.valueOf((float) reader.nextDouble());
            return f;
        }
        reader.nextNull();
        return f;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
        } else {
            float floatValue = number.floatValue();
            NumberChecks.checkValid(floatValue);
            // A Float is written as given; any other Number is replaced by its boxed floatValue,
            // so a Double 1.5 is written as a Float.
            writer.writeNumber(!(number instanceof Float) ? Float.valueOf(floatValue) : number);
        }
    }
}
