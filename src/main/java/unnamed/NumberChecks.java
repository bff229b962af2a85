/*
 * checkValid throws IllegalArgumentException for NaN and for both infinities; finite values, zero
 * and negative zero included, pass silently.
 */
package unnamed;

/** Checks of numbers before they are written as JSON, which has no NaN or infinities. */
public final class NumberChecks {
    private NumberChecks() {}

    public static void checkValid(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }
}
