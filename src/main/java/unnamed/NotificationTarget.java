/*
 * Base type for where a notification goes: a wrapped account (kind 1), or the shared device
 * instance when the account row is null.
 */
package unnamed;

public abstract class NotificationTarget {
  public static final NotificationTarget fromAccount(AccountRow row) {
    if (row == null) {
      return DeviceNotificationTarget.INSTANCE;
    }
    return new AccountNotificationTarget(row);
  }

  public final AccountRow accountOrNull() {
    int type = getType();
    // Kind 1 is the account kind; any other kind yields null instead of calling getAccount, which
    // would throw.
    if (type - 1 == 0) {
      return getAccount();
    }
    return null;
  }

  public abstract AccountRow getAccount();

  public final String getAccountName() {
    AccountRow row = accountOrNull();
    if (row != null) {
      return row.actualAccountName;
    }
    return null;
  }

  public abstract int getType();
}
