/*
 * Collects an email and builds settings with it as the account name; if none is set, the name is
 * null.
 */
package unnamed;

/** Builder of {@link AccountSettings}. */
public final class AccountSettingsBuilder {
  private String email;

  public void setEmail(String email) {
    this.email = email;
  }

  public AccountSettings build() {
    return new AccountSettings(this.email);
  }
}
