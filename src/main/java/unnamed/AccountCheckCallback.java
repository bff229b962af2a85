/*
 * Decides how an account-status request goes on. When no account is required, it clears the saved
 * account data and reports "account_unavailable". Otherwise it fetches device identities on the
 * plugin's executor and hands them to AccountFetchListener. fail() reports "error" with the
 * exception class name, and finish() requests a token with the original request arguments; even
 * the error case answers through result.success.
 */
package unnamed;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class AccountCheckCallback extends AccountOperation {
	final Map requestArgs;
	final MethodChannel.Result result;
	final boolean requiresAccount;
	final Map response;
	final SSOAuthPlugin plugin;

	public AccountCheckCallback(
		final SSOAuthPlugin plugin,
		final Map requestArgs,
		final MethodChannel.Result result,
		final boolean requiresAccount,
		final Map response
	) {
		this.requestArgs = requestArgs;
		this.result = result;
		this.requiresAccount = requiresAccount;
		this.response = response;
		this.plugin = plugin;
	}

	@Override
	public final void run() {
		if (!requiresAccount) {
			plugin.saveAccountData(null);
			response.put("account_state", "account_unavailable");
			result.success(response);
			return;
		}

		// A fresh empty map is given to the listener, so entries already in response are not
		// carried into the fetch outcome.
		var fetchListener = new AccountFetchListener(
			plugin,
			new HashMap(),
			result
		);
		FutureUtils.addCallback(plugin.fetchIdentities(), fetchListener, plugin.executor);
	}

	@Override
	public final void fail(final Throwable error) {
		response.put("account_state", "error");
		response.put("error", error.getClass().getName());
		result.success(response);
	}

	@Override
	public final void finish() {
		plugin.requestToken(requestArgs, result);
	}
}
