/*
 * A Callable for an account-feature lookup whose call returns an empty account array, so callers
 * receive no accounts whatever the type.
 */
package unnamed;

import android.accounts.Account;
import java.util.concurrent.Callable;

/**
 * The SSO-auth plugin's account-feature lookups (GoogleAuthUtil): case 9 Griffin, 10 Google One and
 * 11 Unicorn accounts. Play services keeps these features; without it no device account has them.
 */
public final class PluginTask implements Callable<Account[]> {
  private final Object target;
  private final int type;

  public PluginTask(Object target, int type) {
    this.target = target;
    this.type = type;
  }

  @Override
  public Account[] call() {
    return new Account[0];
  }
}
