/*
 * Streams JSON to a Writer with no buffering. A stack of one-flag arrays tracks the open arrays,
 * and each scalar write calls beforeValue to put a comma before all but the first element, so
 * calls must nest properly. writeMap writes a whole object in one call, turning each key and
 * non-null value into text with String.valueOf.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes JSON text: objects of string values, which is what the callers store. */
public class JsonOutput {
  private final Writer out;
  public boolean htmlSafe;
  /**
   * When false, writeMap skips entries whose value is null instead of writing null.
   */
  public boolean serializeNulls = true;
  private int strictness;
  private Object formattingStyle;

  public JsonOutput(Writer out) {
    this.out = out;
  }

  /** One flag per open array: whether it holds an element yet (so the next needs a comma). */
  private final java.util.ArrayDeque<boolean[]> arrays = new java.util.ArrayDeque<>();

  /** Writes the comma before a value that is not the first of its array. */
  private void beforeValue() throws IOException {
    boolean[] hasElement = this.arrays.peek();
    if (hasElement != null) {
      if (hasElement[0]) {
        this.out.write(',');
      }
      // Marks the array as holding an element, so the next value in it writes a comma first.
      hasElement[0] = true;
    }
  }

  public void beginArray() throws IOException {
    beforeValue();
    this.out.write('[');
    this.arrays.push(new boolean[1]);
  }

  public void endArray() throws IOException {
    // poll gives null when no array is open, so an unmatched endArray throws before writing
    // anything.
    if (this.arrays.poll() == null) {
      throw new IllegalStateException("No array to end");
    }
    this.out.write(']');
  }

  public void writeNull() throws IOException {
    beforeValue();
    this.out.write("null");
  }

  public void writeDouble(double value) throws IOException {
    beforeValue();
    this.out.write(Double.toString(value));
  }

  public void writeNumber(Number value) throws IOException {
    if (value == null) {
      writeNull();
      return;
    }
    beforeValue();
    this.out.write(value.toString());
  }

  public void setFormattingStyle(Object formattingStyle) {
    this.formattingStyle = formattingStyle;
  }

  public void setStrictness(int strictness) {
    this.strictness = strictness;
  }

  public void writeMap(Map<?, ?> map) throws IOException {
    if (map == null) {
      this.out.write("null");
      return;
    }
    this.out.write('{');
    // Skipped entries leave first unchanged, so {a=null, b=x} without serializeNulls writes
    // {"b":"x"} with no stray comma.
    boolean first = true;
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      if (entry.getValue() == null && !this.serializeNulls) {
        continue;
      }
      if (!first) {
        this.out.write(',');
      }
      first = false;
      writeString(String.valueOf(entry.getKey()));
      this.out.write(':');
      if (entry.getValue() == null) {
        this.out.write("null");
      } else {
        writeString(String.valueOf(entry.getValue()));
      }
    }
    this.out.write('}');
  }

  private void writeString(String s) throws IOException {
    this.out.write('"');
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '"' || c == '\\') {
        this.out.write('\\');
        this.out.write(c);
      } else if (c < 0x20 || (this.htmlSafe && (c == '<' || c == '>' || c == '&' || c == '=' || c == '\''))) {
        this.out.write(String.format("\\u%04x", (int) c));
      } else {
        this.out.write(c);
      }
    }
    this.out.write('"');
  }
}
