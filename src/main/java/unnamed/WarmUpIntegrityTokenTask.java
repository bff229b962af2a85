/*
 * Sends a warm-up call to the bound express-integrity service for one cloud project, first failing
 * with an error when the manager is stopped or unavailable. The bundle holds the package name,
 * project number, fixed version 1.4.0, webview mode 0 and an event timestamp list. The reply
 * reaches WarmUpIntegrityTokenCallback, which completes completer2 with the session id, and a
 * RemoteException is logged and fails completer2 directly.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

final class WarmUpIntegrityTokenTask extends ManagedIntegrityTask {
    final long cloudProjectNumber;
    /**
     * When created by WarmUpIntegrityTokenPreparer this is the same object as the base completer.
     */
    final AuthActivity completer2;
    final IntegrityServiceManager manager2;

    public WarmUpIntegrityTokenTask(IntegrityServiceManager integrityServiceManager, AuthActivity authActivity, long j, AuthActivity authActivity2) {
        super(integrityServiceManager, authActivity);
        this.cloudProjectNumber = j;
        this.completer2 = authActivity2;
        this.manager2 = integrityServiceManager;
    }

    @Override
    protected final void run() {
        if (this.manager2.isStopped()) {
            // Passes through ManagedIntegrityTask.onFailure unchanged, since it is not a
            // disconnect exception.
            super.onFailure(new IntegrityErrorException(-2));
        } else if (IntegrityServiceManager.isUnavailable(this.manager2)) {
            super.onFailure(new IntegrityErrorException(-14));
        } else {
            try {
                IntegrityServiceManager integrityServiceManager = this.manager2;
                long j = this.cloudProjectNumber;
                Bundle bundle = new Bundle();
                bundle.putString("package.name", integrityServiceManager.packageName);
                bundle.putLong("cloud.prj", j);
                bundle.putInt("playcore.integrity.version.major", 1);
                bundle.putInt("playcore.integrity.version.minor", 4);
                bundle.putInt("playcore.integrity.version.patch", 0);
                bundle.putInt("webview.request.mode", 0);
                ArrayList arrayList = new ArrayList();
                // Records event kind 4 where the token request records 5, and sends a copy of the
                // snapshot.
                ColorUtils.recordEvent(4, arrayList);
                bundle.putParcelableArrayList("event_timestamps", new ArrayList(ColorUtils.snapshot(arrayList)));
                ((ExpressIntegrityServiceProxy) integrityServiceManager.connector.service).warmUp(bundle, new WarmUpIntegrityTokenCallback(this.manager2, this.completer2));
            } catch (RemoteException e) {
                IntegrityServiceManager integrityServiceManager2 = this.manager2;
                long j2 = this.cloudProjectNumber;
                Object[] objArr = {Long.valueOf(j2)};
                integrityServiceManager2.logger.logError(e, "warmUpIntegrityToken(%s)", objArr);
                // Fails completer2 without the disconnect mapping that onFailure would apply.
                this.completer2.setException(new IntegrityErrorException(-100, e));
            }
        }
    }
}
