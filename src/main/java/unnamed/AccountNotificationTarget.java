/*
 * Represents a notification target bound to one account. It reports kind 1, returns the wrapped
 * account, and compares equal to any NotificationTarget of kind 1 whose account equals this one.
 */
package unnamed;

public final class AccountNotificationTarget extends NotificationTargetBase {
    private final AccountRow account;

    public AccountNotificationTarget(AccountRow accountRow) {
        this.account = accountRow;
    }

    @Override
    public AccountRow getAccount() {
        return this.account;
    }

    @Override
    public int getType() {
        return 1;
    }

    public boolean equals(Object object) {
        if (object instanceof NotificationTarget) {
            NotificationTarget other = (NotificationTarget) object;
            if (other.getType() == 1 && this.account.equals(other.getAccount())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes only the account, which matches equals, since equals compares only the kind and the
     * account.
     */
    public int hashCode() {
        return this.account.hashCode();
    }

    public String toString() {
        return "NotificationTarget{account=" + this.account.toString() + "}";
    }
}
