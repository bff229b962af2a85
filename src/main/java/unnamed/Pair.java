/*
 * Two-value holder with value equality.
 */
package unnamed;

import java.util.Objects;

public final class Pair {

    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) other;
        // First values compare by identity, then by equals; second values compare by
        // Objects.equals.
        return (p.first == first || p.first.equals(first)) && Objects.equals(p.second, second);
    }

    @Override
    public final int hashCode() {
        // Because of XOR, Pair(a, b) and Pair(b, a) share a hash, and a pair whose two hashes are
        // equal hashes to 0.
        return first.hashCode() ^ second.hashCode();
    }
}
