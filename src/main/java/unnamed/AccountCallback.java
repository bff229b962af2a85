/*
 * Routes a finished account-manager request back to the code that started it. The int tag picks
 * the handler: 0 passes the future and the pending Flutter result to the plugin, and any other
 * value passes them to the AuthDelegate helper along with the AccountManager.
 */
package unnamed;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

public final class AccountCallback implements AccountManagerCallback {
    /**
     * Must match the constructor used: 0 with the plugin constructor, nonzero with the
     * AccountManager one.
     */
    private final int type;
    public final Object target;
    public final MethodChannel.Result result;

    public AccountCallback(SSOAuthPlugin plugin, MethodChannel.Result result, int type) {
        this.type = type;
        this.target = plugin;
        this.result = result;
    }

    public AccountCallback(MethodChannel.Result result, AccountManager accountManager, int type) {
        this.type = type;
        this.result = result;
        this.target = accountManager;
    }

    @Override
    public final void run(AccountManagerFuture future) {
        // run casts target by the tag without checking, so a plugin given a nonzero tag throws
        // ClassCastException.
        if (this.type != 0) {
            AuthDelegate.access$500(this.result, (AccountManager)this.target, future);
            return;
        }
        ((SSOAuthPlugin)this.target).onAddAccountResult(this.result, future);
    }
}
