/*
 * Gives three constants fixed int numbers from 0 to 2, which getNumber returns.
 */
package unnamed;

public enum AppBlockState implements NumberedEnum {
    APP_BLOCK_STATE_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2);

    public final int number;

    private AppBlockState(int value) {
        this.number = value;
    }

    @Override  // unnamed.NumberedEnum
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // BANNED prints as 2, not as its name.
        return Integer.toString(this.number);
    }
}
