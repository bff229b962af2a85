/*
 * Single-character splitter that scans the text once and keeps every piece, including empty ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text at each occurrence of one separator character; empty parts are kept. */
public final class TextSplitter {
  private final char separator;

  private TextSplitter(char separator) {
    this.separator = separator;
  }

  public static TextSplitter onChar(char separator) {
    return new TextSplitter(separator);
  }

  public List<String> splitToList(CharSequence text) {
    List<String> parts = new ArrayList<>();
    int start = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == separator) {
        // Each separator closes the current part; for a,,b with a comma separator the parts are a,
        // an empty string, and b.
        parts.add(text.subSequence(start, i).toString());
        start = i + 1;
      }
    }
    // The tail is always added, so empty text gives one empty part and n separators give n + 1
    // parts.
    parts.add(text.subSequence(start, text.length()).toString());
    return parts;
  }
}
