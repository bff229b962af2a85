/*
 * An immutable splitter. on fixes the separator, omitEmptyStrings returns a copy that drops empty
 * parts, and splitToList walks the text once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text on one character, optionally leaving out empty parts (Guava's Splitter). */
public class Splitter {
  private final char separator;
  private final boolean omitEmpty;

  private Splitter(char separator, boolean omitEmpty) {
    this.separator = separator;
    this.omitEmpty = omitEmpty;
  }

  /** A splitter on the given character. */
  public static Splitter on(char separator) {
    return new Splitter(separator, false);
  }

  /** The same splitter, leaving out empty parts. */
  public Splitter omitEmptyStrings() {
    // A new instance, so the original splitter still returns empty parts.
    return new Splitter(this.separator, true);
  }

  /** Splits the text into a list. */
  public List<String> splitToList(CharSequence text) {
    List<String> parts = new ArrayList<>();
    int start = 0;
    String s = text.toString();
    // The loop runs one step past the end so that the last part is emitted. For example, "a,,b"
    // split on ',' gives "a", "" and "b", or only "a" and "b" when empty parts are omitted; empty
    // text gives one empty part.
    for (int i = 0; i <= s.length(); i++) {
      if (i == s.length() || s.charAt(i) == this.separator) {
        String part = s.substring(start, i);
        if (!this.omitEmpty || !part.isEmpty()) parts.add(part);
        start = i + 1;
      }
    }
    return parts;
  }
}
