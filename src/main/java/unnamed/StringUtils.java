/*
 * Splits text on any one of several delimiter characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {}

    /**
     * The parts of the text between the delimiters, in order; empty parts are kept, so "a..b" split
     * at '.' gives "a", "" and "b".
     */
    public static List<String> split(String text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    // The break makes a character count once, even when it appears twice among the
                    // delimiters.
                    break;
                }
            }
        }
        // The tail after the last delimiter is always added, so empty text gives one empty part
        // and "a." gives "a" and "".
        parts.add(text.substring(start));
        return parts;
    }
}
