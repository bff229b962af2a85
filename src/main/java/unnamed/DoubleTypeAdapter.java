/*
 * Converts Double values to and from JSON, turning a JSON null into a null Double and a null
 * Number into a JSON null.
 */
package unnamed;

import java.io.IOException;

final class DoubleTypeAdapter extends TypeConverter {
    public DoubleTypeAdapter() {
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        Double d = null;
        // Token 9 is a JSON null, which is consumed and read as null.
        if (reader.peek() != 9) {
            d = Double.valueOf(reader.nextDouble());
            return d;
        }
        reader.nextNull();
        return d;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        // Accepts any Number subtype and converts it with doubleValue; the result must pass
        // NumberChecks before it is written.
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
        } else {
            double doubleValue = number.doubleValue();
            NumberChecks.checkValid(doubleValue);
            writer.writeDouble(doubleValue);
        }
    }
}
