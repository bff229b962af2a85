/*
 * Wraps one object; toString uses String.valueOf, so a null value prints as "null".
 */
package unnamed;

@Deprecated
public final class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
