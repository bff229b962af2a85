/*
 * Broadcast receiver that calls the AccountUpdateListener held by an AccountHolder when the
 * intent's account_index extra points at the account it was built with. The account list comes
 * from AccountManager when CollectionUtils.isGmsPackage(context) is true, and from Accounts
 * otherwise.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AccountUpdatedReceiver extends BroadcastReceiver {

  final AccountHolder holder;
  final Account account;

  public AccountUpdatedReceiver(AccountHolder holder, Account account) {
    this.holder = holder;
    this.account = account;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Object listener = holder.get();
    if (listener != null) {
      Account[] accounts =
          CollectionUtils.isGmsPackage(context)
              ? AccountManager.get(context).getAccounts()
              : Accounts.from(context).list();

      int accountIndex = intent.getIntExtra("account_index", -1);
      // A missing extra (-1), an index at or past the end of the list, or a different account at
      // that index each skip the callback.
      if (accountIndex != -1 && accountIndex < accounts.length && accounts[accountIndex].equals(account)) {
        ((AccountUpdateListener) listener).onAccountUpdate();
      }
    }
  }
}
