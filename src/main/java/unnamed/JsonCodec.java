/*
 * Reads only JSON objects of string or null values through JsonInput, and writes any Map through
 * JsonOutput.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/** Turns the callers' string maps into JSON text and back. */
public class JsonCodec {
  /** Compact output: no indentation. */
  public final Object formattingStyle = "compact";

  /**
   * typeRef is ignored. Malformed text becomes JsonReadException and any other I/O failure becomes
   * JsonWriteException.
   */
  public Object fromJson(JsonInput in, TypeRef typeRef) {
    try {
      return in.readStringMap();
    } catch (MalformedInputException e) {
      throw new JsonReadException(e);
    } catch (IOException e) {
      throw new JsonWriteException(e);
    }
  }

  public void toJson(Object value, Type type, JsonOutput out) throws IOException {
    // type is ignored, and a value that is not a Map throws ClassCastException.
    out.writeMap((Map<?, ?>) value);
  }
}
