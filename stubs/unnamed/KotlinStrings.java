// Stand-in for Kotlin's StringsKt: padStart pads a string at its start, startsWith tests a prefix.
package unnamed;

import kotlin.text.StringsKt;

public final class KotlinStrings {
  private KotlinStrings() {}

  /** The string padded with spaces at its start to at least the given length. */
  public static String padStart(String s, int length) {
    return StringsKt.padStart(s, length, ' ');
  }

  /** Whether the string starts with the prefix. */
  public static boolean startsWith(String s, String prefix) {
    return StringsKt.startsWith(s, prefix, false);
  }
}
