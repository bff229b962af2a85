// Stand-in for OneGoogle's device account entry: one account by its name.
package unnamed;

public final class AccountEntry implements AccountMenuItem {
  public final String accountName;

  public AccountEntry(String accountName) {
    this.accountName = accountName;
  }
}
