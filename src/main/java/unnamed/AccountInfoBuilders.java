/*
 * Factory giving a new builder with every field at its default on each call.
 */
package unnamed;

/** Makes builders of mapped accounts. */
public final class AccountInfoBuilders {
  private AccountInfoBuilders() {}

  public static AccountInfoBuilder create() {
    return new AccountInfoBuilder();
  }
}
