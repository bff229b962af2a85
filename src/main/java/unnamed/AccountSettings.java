/*
 * Value naming the account whose settings open; the constructor is package-private, so outside
 * code builds it through the builder.
 */
package unnamed;

/** The account whose settings screen is opened. */
public final class AccountSettings {
  public final String accountName;

  AccountSettings(String accountName) {
    this.accountName = accountName;
  }

  public static AccountSettingsBuilder builder() {
    return new AccountSettingsBuilder();
  }
}
