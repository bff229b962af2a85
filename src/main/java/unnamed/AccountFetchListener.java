/*
 * Handles the outcome of fetching device identities. On failure it logs and reports "error" with
 * the exception class name. On success it merges the first identity's map into the response and
 * requests a token with it. If the list is empty, it clears the saved data and reports
 * "account_unavailable" instead.
 */
package unnamed;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

final class AccountFetchListener implements SuccessFailureListener {
	final Map response;
	final MethodChannel.Result result;
	final SSOAuthPlugin plugin;

	public AccountFetchListener(
		final SSOAuthPlugin plugin, final Map response, final MethodChannel.Result result
	) {
		this.response = response;
		this.result = result;
		this.plugin = plugin;
	}

	@Override
	public final void onFailure(final Throwable error) {
		ErrorReporter.report(SSOAuthPlugin.LOG
			.entry()
			.with(LogKeys.COMPONENT, "flutter"),
			"Failed to fetch accounts on the device",
			"com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$3",
			"onFailure",
			'\u01cb',
			"SSOAuthPlugin.java",
			error);
		response.put("account_state", "error");
		response.put("error", error.getClass().getName());
		result.success(response);
	}

	@Override
	public final void onSuccess(final Object accounts) {
		// Only the first entry is used when several identities come back; the merged map becomes
		// the token request arguments.
		if (!((CardList)accounts).isEmpty()) {
			var map = (Map)((CardList)accounts).get(0);
			response.putAll(map);
			plugin.requestToken(response, result);
		} else {
			plugin.saveAccountData(null);
			response.put("account_state", "account_unavailable");
			result.success(response);
		}
	}
}
