/*
 * Turns the outcome of an authentication call into an account-state response sent through result2.
 * Success sets "valid". An error goes through the plugin's mapErrorCode and becomes
 * "recoverable_auth", or "auth_error" plus the mapped code; errors are reported through success,
 * not error.
 */
package unnamed;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class AuthResultHandler extends ResultWrapper {
	final Map response;
	final MethodChannel.Result result2;
	final SSOAuthPlugin plugin;

	public AuthResultHandler(
		final SSOAuthPlugin plugin,
		final MethodChannel.Result result,
		final Map response,
		final MethodChannel.Result result2
	) {
		super(result);
		this.response = response;
		this.result2 = result2;
		this.plugin = plugin;
	}

	@Override
	public final void error(final String errorCode, final String errorMessage, final Object errorDetails) {
		var mappedCode = plugin.mapErrorCode(errorCode);
		// Only the mapped value "user_recoverable_auth" gives "recoverable_auth", and that case
		// adds no "error" key.
		if (mappedCode.equals("user_recoverable_auth")) {
			response.put("account_state", "recoverable_auth");
		} else {
			response.put("account_state", "auth_error");
			response.put("error", mappedCode);
		}

		result2.success(response);
	}

	@Override
	public final void success(final Object o) {
		response.put("account_state", "valid");
		result2.success(response);
	}
}
