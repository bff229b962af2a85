/*
 * Answers an account-status request without fetching identities. run() reports
 * "account_unavailable", and fail() reports "error" with the exception class name. Both merge in
 * any account data the plugin has saved, and finish() asks the plugin for a token with the
 * original arguments.
 */
package unnamed;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class AccountFallbackCallback extends AccountOperation {
	final Map requestArgs;
	final MethodChannel.Result result;
	final Map response;
	final SSOAuthPlugin plugin;

	public AccountFallbackCallback(
		final SSOAuthPlugin plugin,
		final Map requestArgs,
		final MethodChannel.Result result,
		final Map response
	) {
		this.requestArgs = requestArgs;
		this.result = result;
		this.response = response;
		this.plugin = plugin;
	}

	@Override
	public final void run() {
		response.put("account_state", "account_unavailable");
		var savedAccountData = plugin.getSavedAccountData();
		// Null or empty saved data leaves the response as it is; otherwise saved keys are added
		// after account_state, so a saved "account_state" key would replace the value just set.
		if (savedAccountData != null && !savedAccountData.isEmpty()) {
			response.putAll(savedAccountData);
		}

		result.success(response);
	}

	@Override
	public final void fail(final Throwable error) {
		response.put("account_state", "error");
		response.put("error", error.getClass().getName());
		var savedAccountData = plugin.getSavedAccountData();
		if (savedAccountData != null && !savedAccountData.isEmpty()) {
			response.putAll(savedAccountData);
		}
		result.success(response);
	}

	@Override
	public final void finish() {
		plugin.requestToken(requestArgs, result);
	}
}
