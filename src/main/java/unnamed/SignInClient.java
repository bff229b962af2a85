/*
 * Client for the sign-in service that passes 44, the options and both callbacks to GmsClient. It
 * names the service interface and the start action, wraps the returned binder in a
 * SignInServiceStub, and supplies an extras bundle that records the options' package when it
 * differs from q's package name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends GmsClient implements SignInApi {

    /**
     * Set to true in the constructor and never changed; j reports it.
     */
    private final boolean enabled;
    public final SignInOptions signInOptions;
    private final Bundle extras;
    public final Integer sessionId;

    public SignInClient(Context context, Looper looper, SignInOptions signInOptions, Bundle extras, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, signInOptions, connectionCallbacks, connectionFailedListener);
        enabled = true;
        this.signInOptions = signInOptions;
        this.extras = extras;
        // Copied once from the options' h field; as an Integer it may be null.
        this.sessionId = signInOptions.h;
    }

    @Override
    public final int a() {
        // Fixed value returned by a on every call.
        return 12451000;
    }

    @Override
    protected final IInterface b(IBinder iBinder) {
        // A null binder gives a null interface rather than a stub wrapping nothing.
        if (iBinder == null) {
            return null;
        }
        // If the binder returns a local interface that is already a SignInServiceStub, it is used
        // as is; any other result, including null, leads to a new stub around the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        return queryLocalInterface instanceof SignInServiceStub ? (SignInServiceStub) queryLocalInterface : new SignInServiceStub(iBinder);
    }

    @Override
    protected final String c() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected final String d() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    protected final Bundle i() {
        // The same extras bundle is changed and returned on each call, so once the package names
        // differ, the key stays in it for later calls.
        if (!q.getPackageName().equals(signInOptions.e)) {
            extras.putString("com.google.android.gms.signin.internal.realClientPackageName", signInOptions.e);
        }
        return extras;
    }

    @Override
    public final boolean j() {
        return this.enabled;
    }
}
