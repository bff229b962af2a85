/*
 * Maps a one-based code to a level: 1 gives 1, 2 gives 2, any other nonzero value, negatives
 * included, gives 3, and 0 throws NullPointerException.
 */
package unnamed;

public final class ResponseCodeMapper implements Transformer {
    public static int toLevel(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final Object apply(Object r) {
        throw null;
    }
}
