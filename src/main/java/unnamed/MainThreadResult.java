/*
 * Handles an account token result. Errors go to the delegate with the plugin's mapped code. On
 * success it saves the returned account map, marks the response "valid", merges the map in, and
 * posts a task to the main thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class MainThreadResult extends ResultWrapper {
	public final MethodChannel.Result delegate;
	final Map response;
	public final SSOAuthPlugin plugin;

	public MainThreadResult(
		final SSOAuthPlugin plugin,
		final MethodChannel.Result result,
		final MethodChannel.Result delegate,
		final Map response
	) {
		super(result);
		this.delegate = delegate;
		this.response = response;
		this.plugin = plugin;
	}

	@Override
	public final void error(final String errorCode, final String errorMessage, final Object errorDetails) {
		var responseCode = plugin.mapErrorCode(errorCode);
		delegate.error(responseCode, errorMessage, errorDetails);
	}

	@Override
	public final void success(final Object response) {
		var savedAccountData = (Map) response;
		plugin.saveAccountData(savedAccountData);
		// account_state is put before putAll, so a same-named key in the account map replaces
		// "valid".
		this.response.put("account_state", "valid");
		this.response.putAll(savedAccountData);
		new Handler(Looper.getMainLooper()).post(
				new RunnableTask(this, 17)
		);
	}
}
