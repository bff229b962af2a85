/*
 * Handles the service's reply to a token request. An error found in the result bundle fails the
 * completer; otherwise the token string is read and the completer receives a TokenResult.
 */
package unnamed;

import android.os.Bundle;

final class RequestIntegrityTokenCallback extends IntegrityCallbackBase {
    final IntegrityServiceManager manager;

    public RequestIntegrityTokenCallback(IntegrityServiceManager integrityServiceManager, AuthActivity authActivity) {
        super(integrityServiceManager, authActivity);
        this.manager = integrityServiceManager;
        new Logger("OnRequestIntegrityTokenCallback");
    }

    @Override
    public final void onResult(Bundle bundle) {
        // The base handler runs first, before this class inspects the bundle.
        super.onResult(bundle);
        ServiceException fromBundle = this.manager.exceptionMapper.fromBundle(bundle);
        if (fromBundle != null) {
            this.completer.setException(fromBundle);
            return;
        }
        bundle.getLong("request.token.sid");
        new ServiceCallMetrics();
        AuthActivity completer = this.completer;
        String token = bundle.getString("token");
        // A reply without a token throws here instead of completing, so on this path the completer
        // gets neither a result nor an exception.
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        completer.setResult(new TokenResult(token));
    }
}
