/*
 * Key object equal to any IntKey that holds the same int, subclass instances included.
 */
package unnamed;

import java.util.Arrays;

public class IntKey {
    private final int value;

    public IntKey(int value) {
        super();
        this.value = value;
    }

    public void reset() {
    }

    public final boolean equals(Object other) {
        if((other instanceof IntKey)) {
            IntKey that = ((IntKey)other);
            return that.value == this.value;
        }

        return false;
    }

    public final int hashCode() {
        int[] values = new int[1];
        values[0] = this.value;
        // Arrays.hashCode of a single element is 31 + value, so a value of 5 hashes to 36.
        return Arrays.hashCode(values);
    }

    public final String toString() {
        return "java_hash=" + this.value;
    }
}
