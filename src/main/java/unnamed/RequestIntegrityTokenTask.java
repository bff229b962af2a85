/*
 * Sends one express-integrity token request to the bound service, first failing with an error when
 * the manager is stopped or unavailable. The request bundle carries the package name, cloud
 * project number, the request hash as nonce, the warm-up session id, a fixed library version
 * 1.4.0, webview mode 0, the verdict opt-outs and an event timestamp list. The reply goes to a
 * RequestIntegrityTokenCallback that completes completer2, and a RemoteException is logged and
 * turned into an IntegrityErrorException on completer2.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class RequestIntegrityTokenTask extends ManagedIntegrityTask {
    final long cloudProjectNumber;
    /**
     * Completer handed to the callback and failed on RemoteException; the early checks fail
     * through the base class instead.
     */
    final AuthActivity completer2;
    final StandardIntegrityTokenRequest request;
    final IntegrityServiceManager manager3;
    /**
     * Sent under the same warm.up.sid key that the warm-up callback reads its result from.
     */
    final long warmUpSid;

    public RequestIntegrityTokenTask(IntegrityServiceManager integrityServiceManager, AuthActivity authActivity, StandardIntegrityTokenRequest standardIntegrityTokenRequest, long j, long j2, AuthActivity authActivity2) {
        super(integrityServiceManager, authActivity);
        this.request = standardIntegrityTokenRequest;
        this.cloudProjectNumber = j;
        this.warmUpSid = j2;
        this.completer2 = authActivity2;
        this.manager3 = integrityServiceManager;
    }

    @Override
    protected final void run() {
        // Both checks come before any binder call, so a stopped or unavailable manager is reported
        // without touching the service proxy.
        if (this.manager3.isStopped()) {
            // Goes through ManagedIntegrityTask.onFailure, which passes an IntegrityErrorException
            // through unchanged because it is not a disconnect.
            super.onFailure(new IntegrityErrorException(-2));
            return;
        }
        if (IntegrityServiceManager.isUnavailable(this.manager3)) {
            super.onFailure(new IntegrityErrorException(-14));
            return;
        }
        try {
            IntegrityServiceManager integrityServiceManager = this.manager3;
            StandardIntegrityTokenRequest standardIntegrityTokenRequest = this.request;
            long j = this.cloudProjectNumber;
            long j2 = this.warmUpSid;
            Bundle bundle = new Bundle();
            bundle.putString("package.name", integrityServiceManager.packageName);
            bundle.putLong("cloud.prj", j);
            bundle.putString("nonce", standardIntegrityTokenRequest.requestHash);
            bundle.putLong("warm.up.sid", j2);
            bundle.putInt("playcore.integrity.version.major", 1);
            bundle.putInt("playcore.integrity.version.minor", 4);
            bundle.putInt("playcore.integrity.version.patch", 0);
            bundle.putInt("webview.request.mode", 0);
            // Copies the opt-out set into an ArrayList because the bundle stores integer lists,
            // not sets.
            bundle.putIntegerArrayList("request.verdict.opt.out", new ArrayList(standardIntegrityTokenRequest.verdictOptOut));
            ArrayList arrayList = new ArrayList();
            // Records event kind 5 into a fresh list, then puts a copy of its snapshot in the
            // bundle; the warm-up task records 4 instead.
            ColorUtils.recordEvent(5, arrayList);
            bundle.putParcelableArrayList("event_timestamps", new ArrayList(ColorUtils.snapshot(arrayList)));
            ((ExpressIntegrityServiceProxy) integrityServiceManager.connector.service).requestToken(bundle, new RequestIntegrityTokenCallback(this.manager3, this.completer2));
        } catch (RemoteException e) {
            IntegrityServiceManager integrityServiceManager2 = this.manager3;
            StandardIntegrityTokenRequest standardIntegrityTokenRequest2 = this.request;
            // Logs the hash, opt-outs and project number that were being sent.
            Object[] objArr = {standardIntegrityTokenRequest2.requestHash, standardIntegrityTokenRequest2.verdictOptOut, Long.valueOf(this.cloudProjectNumber)};
            integrityServiceManager2.logger.logError(e, "requestExpressIntegrityToken(%s, %s, %s)", objArr);
            // Fails completer2 directly rather than through onFailure, so the disconnect mapping
            // does not apply.
            this.completer2.setException(new IntegrityErrorException(-100, e));
        }
    }
}
