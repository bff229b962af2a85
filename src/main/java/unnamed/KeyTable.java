/*
 * Builds a new array on every call, so callers may change their copy freely; element i holds i +
 * 1.
 */
package unnamed;

/** The keys TableBuilder lays out: one-based, 1 to 82. */
public final class KeyTable {
    private KeyTable() {}

    public static int[] keys() {
        int[] keys = new int[82];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = i + 1;
        }
        return keys;
    }
}
