/*
 * Wraps an IntKey and prints exactly as the key does, e.g. java_hash=5.
 */
package unnamed;

public final class IntKeyWrapper {
    public final IntKey key;

    public IntKeyWrapper(IntKey key) {
        super();
        this.key = key;
    }

    public final String toString() {
        return this.key.toString();
    }
}
