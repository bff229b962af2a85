/*
 * Unwraps a token-holding map and passes only its "accessToken" entry to the delegate result;
 * error and other calls are left to the ResultWrapper superclass, which gets the host result.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class AccessTokenForwarder extends ResultWrapper {
	final MethodChannel.Result delegate;

	public AccessTokenForwarder(final MethodChannel.Result host, final MethodChannel.Result delegate) {
		super(host);
		this.delegate = delegate;
	}

	@Override
	public final void success(final Object tokenHolder) {
		var accessToken = ((Map) tokenHolder).get("accessToken");
		delegate.success(accessToken);
	}
}
