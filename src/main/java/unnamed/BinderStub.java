/*
 * Receiving side of a binder interface: the constructor registers this object under its
 * descriptor, and onTransact checks the token of each app call before handing it to
 * dispatchTransaction, which falls back to the three-argument onTransact that subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the receiving side of a binder interface: checks the token, then dispatches by code. */
public abstract class BinderStub extends Binder implements IInterface {

  protected BinderStub(String descriptor) {
    // Lets queryLocalInterface return this object to callers in the same process.
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // System codes go to Binder; app codes carry the interface token first.
    if (code > LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException when the caller's token differs from this descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(code, data, reply);
  }

  /** Handles one app transaction; subclasses override this or the older onTransact name. */
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply)
      throws RemoteException {
    return onTransact(code, data, reply);
  }

  protected boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
    return false;
  }
}
