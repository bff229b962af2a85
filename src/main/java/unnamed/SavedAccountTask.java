/*
 * When called, lists the device's accounts through AuthUtil.
 */
package unnamed;

import android.accounts.Account;
import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;
import java.util.concurrent.Callable;

/** Lists the Google accounts on the device, to check a saved account against them. */
public final class SavedAccountTask implements Callable<Account[]> {
  private final SSOAuthPlugin plugin;
  private final int kind;

  public SavedAccountTask(SSOAuthPlugin plugin, int kind) {
    this.plugin = plugin;
    this.kind = kind;
  }

  @Override
  public Account[] call() throws Exception {
    // The context is read from the plugin's signInHelper when call runs, not at construction.
    // Exceptions from the lookup propagate to whoever runs the callable.
    return AuthUtil.getAccounts(this.plugin.signInHelper.context);
  }
}
