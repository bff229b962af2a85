// Stand-in for Kotlin's StringsKt under its short name: G pads a string at its start, P tests a prefix.
package unnamed;

import kotlin.text.StringsKt;

public final class kla {
  private kla() {}

  /** The string padded with spaces at its start to at least the given length. */
  public static String G(String s, int length) {
    return StringsKt.padStart(s, length, ' ');
  }

  /** Whether the string starts with the prefix. */
  public static boolean P(String s, String prefix) {
    return StringsKt.startsWith(s, prefix, false);
  }
}
