/*
 * Handles the service's warm-up reply: an error in the bundle fails the completer, otherwise the
 * warm.up.sid value completes it as a Long.
 */
package unnamed;

import android.os.Bundle;

final class WarmUpIntegrityTokenCallback extends IntegrityCallbackBase {
    final IntegrityServiceManager manager;

    public WarmUpIntegrityTokenCallback(IntegrityServiceManager integrityServiceManager, AuthActivity authActivity) {
        super(integrityServiceManager, authActivity);
        this.manager = integrityServiceManager;
        new Logger("OnWarmUpIntegrityTokenCallback");
    }

    @Override
    public final void onWarmUpResult(Bundle bundle) {
        super.onWarmUpResult(bundle);
        ServiceException fromBundle = this.manager.exceptionMapper.fromBundle(bundle);
        if (fromBundle != null) {
            this.completer.setException(fromBundle);
            return;
        }
        // Bundle.getLong returns 0 when the key is missing, so an absent id completes with 0.
        long j = bundle.getLong("warm.up.sid");
        this.completer.setResult(Long.valueOf(j));
    }
}
