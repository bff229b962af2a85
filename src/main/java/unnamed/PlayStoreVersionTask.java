/*
 * Looks up the com.android.vending package and completes the manager's version completer with its
 * version code. It completes with 0 when the package is missing, disabled, has no application info
 * or fails the signature check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

final class PlayStoreVersionTask extends IntegrityTask {
    final Context context;
    final IntegrityServiceManager manager;

    public PlayStoreVersionTask(IntegrityServiceManager integrityServiceManager, AuthActivity authActivity, Context context2) {
        super(authActivity);
        this.context = context2;
        this.manager = integrityServiceManager;
    }

    @Override
    protected final void run() {
        Context context2 = this.context;
        // Starts at 0 so every exit that does not find a valid package reports 0.
        int i = 0;
        PackageInfo packageInfo;
        try {
            // 64 = PackageManager.GET_SIGNATURES
            packageInfo = context2.getPackageManager().getPackageInfo("com.android.vending", 64);
        } catch (PackageManager.NameNotFoundException unused) {
            // Completing on this path too means code waiting on the version still gets a value
            // when the package is absent.
            this.manager.versionCompleter.complete(Integer.valueOf(i));
            return;
        }
        // Only an enabled, correctly signed Play Store reports its version; otherwise 0.
        if (packageInfo.applicationInfo != null && packageInfo.applicationInfo.enabled && PlayStoreUtils.hasValidSignature(packageInfo.signatures)) {
            i = packageInfo.versionCode;
        }
        this.manager.versionCompleter.complete(Integer.valueOf(i));
    }
}
