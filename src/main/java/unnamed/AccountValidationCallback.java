/*
 * Checks the device accounts for the given email: a match finishes the operation, no match runs
 * its missing-account path, and a failed lookup fails the operation with that error.
 */
package unnamed;

import android.accounts.Account;

/** Finishes the operation if the email is among the device accounts, else runs its missing-account path. */
public final class AccountValidationCallback implements SuccessFailureListener<Account[]> {
  private final String email;
  private final AccountOperation operation;
  private final int kind;

  public AccountValidationCallback(String email, AccountOperation operation, int kind) {
    this.email = email;
    this.operation = operation;
    this.kind = kind;
  }

  @Override
  public void onSuccess(Account[] accounts) {
    for (Account account : accounts) {
      // Exact, case-sensitive match on the account name; the first match ends the search.
      if (this.email.equals(account.name)) {
        this.operation.finish();
        return;
      }
    }
    this.operation.run();
  }

  @Override
  public void onFailure(Throwable error) {
    this.operation.fail(error);
  }
}
