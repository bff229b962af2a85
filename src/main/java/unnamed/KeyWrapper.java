/*
 * Wraps a KeyData so it can serve as a lookup key. Equality delegates to the wrapped key's equals,
 * and the hash comes from ImmutableSetFactory.hashOf.
 */
package unnamed;

public final class KeyWrapper {
    public static final KeyWrapper EMPTY = new KeyWrapper(KeyDataSupport.EMPTY);
    public final KeyData key;

    public KeyWrapper(KeyData key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof KeyWrapper) {
            return this.key.equals(((KeyWrapper) o).key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return ImmutableSetFactory.hashOf(this.key);
    }
}
