package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes JSON text: objects of string values, which is what the callers store. */
public class JsonOutput {
  private final Writer out;
  public boolean htmlSafe;
  public boolean serializeNulls = true;
  private int strictness;
  private Object formattingStyle;

  public JsonOutput(Writer out) {
    this.out = out;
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
