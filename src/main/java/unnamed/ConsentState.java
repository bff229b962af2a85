/*
 * Maps the three consent states to the fixed numbers 1 to 3 and back.
 */
package unnamed;

public enum ConsentState implements NumberedEnum {
    ENABLED(1),
    LIMITED(2),
    NOT_DETERMINED(3);

    public final int number;

    private ConsentState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Numbers other than 1, 2 and 3, such as 0, return null.
     */
    public static ConsentState forNumber(int value) {
        if (value != 1) {
            if (value != 2) {
                return value != 3 ? null : NOT_DETERMINED;
            } else {
                return LIMITED;
            }
        } else {
            return ENABLED;
        }
    }

    /**
     * Prints the number, so LIMITED shows as 2, not its name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
