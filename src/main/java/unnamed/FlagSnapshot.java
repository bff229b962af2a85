/*
 * Immutable pair of a KeyWrapper key and a FlagAssignment. The constructor rejects a null key
 * through getClass but accepts any value.
 */
package unnamed;

public final class FlagSnapshot {
    public static final FlagSnapshot DEFAULT = new FlagSnapshot(KeyWrapper.EMPTY, FlagAssignment.DEFAULT_INSTANCE);
    public final KeyWrapper key;
    public final FlagAssignment value;

    public FlagSnapshot(KeyWrapper key, FlagAssignment value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }

    public final String getValueName() {
        return this.value.name_;
    }
}
