/*
 * Ignores its own success argument and sends the MainThreadResult's accumulated response map to
 * that result's delegate.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class SuccessForwarder extends ResultWrapper {
	final MainThreadResult source;

	public SuccessForwarder(final MainThreadResult source, final MethodChannel.Result result) {
		super(result);
		this.source = source;
	}

	@Override
	public final void success(final Object response) {
		var result = source.delegate;
		result.success(source.response);
	}
}
