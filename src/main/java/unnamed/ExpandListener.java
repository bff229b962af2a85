/*
 * An expand callback bound to one controller; each onExpand calls its logEvent with code 38.
 */
package unnamed;

public final class ExpandListener implements ExpandCallback {
    public final AccountMenuController owner;

    public ExpandListener(AccountMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onExpand() {
        this.owner.logEvent(38);
    }
}
