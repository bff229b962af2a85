/*
 * Account menu store with setters for one row's enabled and hidden flags.
 */
package unnamed;

/** The account list of the account menu, with per-account flags. */
public class AccountStore {
  public void setEnabled(AccountRow row, boolean enabled) {
  }

  public void setHidden(AccountRow row, boolean hidden) {
  }
}
