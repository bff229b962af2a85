/*
 * An abstract base for service clients that keeps the context, looper and service id. Subclasses
 * supply the version, the binder conversion, the descriptor and the start action.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Base of Play-services service clients (GmsClient): q is the context; a() the minimum service
 * version, b() the interface of a bound binder, c() its descriptor, d() the start action, i() the
 * extras sent when binding, j() whether sign-in is needed.
 */
public abstract class GmsClient {
  public final Context q;
  public final Looper looper;
  public final int serviceId;

  protected GmsClient(Context context, Looper looper, int serviceId, SignInOptions options,
      ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    this.q = context;
    this.looper = looper;
    this.serviceId = serviceId;
  }

  public abstract int a();

  protected abstract IInterface b(IBinder binder);

  protected abstract String c();

  protected abstract String d();

  /**
   * Returns a new empty Bundle on each call, so a caller may fill it without touching another
   * caller's extras.
   */
  protected Bundle i() {
    return new Bundle();
  }

  /**
   * Defaults to false; a subclass overrides it to ask for sign-in.
   */
  public boolean j() {
    return false;
  }
}
