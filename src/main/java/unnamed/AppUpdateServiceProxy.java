/*
 * Binds a remote IBinder to the service's interface descriptor by handing both to BinderProxy at
 * construction.
 */
package unnamed;

import android.os.IBinder;

/** The calling side of the Play Store's app update service. */
public class AppUpdateServiceProxy extends BinderProxy {
    static final String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    public AppUpdateServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
