/*
 * An enum that carries an explicit number for each state, which NumberedEnum exposes.
 */
package unnamed;

/** The state of a notification channel group: unknown, allowed or banned by the user. */
public enum ChannelGroupState implements NumberedEnum {
    CHANNEL_GROUP_STATE_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2);

    public final int number;

    private ChannelGroupState(int value) {
        this.number = value;
    }

    @Override  // unnamed.NumberedEnum
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the name: BANNED gives "2", so the result of toString cannot be
        // passed to valueOf.
        return Integer.toString(this.number);
    }
}
