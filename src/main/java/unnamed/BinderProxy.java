/*
 * Caller side of a binder interface: subclasses take a parcel with the interface token already
 * written, add their arguments, then send it two-way or one-way through the remote binder. Every
 * send recycles the data parcel, and a two-way send hands its reply to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the calling side of a binder interface: writes the token and sends transactions. */
public class BinderProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** A parcel holding the interface token, ready for the arguments. */
  protected final Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    // The token must come first, because the receiving BinderStub enforces it before it reads any
    // arguments.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  protected final Parcel obtainAndWriteInterfaceToken() {
    return obtainParcel();
  }

  protected final Parcel obtainData() {
    return obtainParcel();
  }

  /** Sends a two-way call and returns the reply, past its exception header; recycles data. */
  protected final Parcel transactForResult(int code, Parcel data) {
    // The caller owns the returned reply and must recycle it; it is recycled here only when the
    // call fails.
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // Rethrows an exception that the remote side wrote into the reply.
      reply.readException();
      return reply;
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      // RemoteException is checked, so it is wrapped in an unchecked IllegalStateException;
      // runtime exceptions pass through unchanged.
      throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
    } finally {
      data.recycle();
    }
  }

  protected final Parcel transactAndReadException(int code, Parcel data) {
    return transactForResult(code, data);
  }

  protected final Parcel transact(int code, Parcel data) {
    return transactForResult(code, data);
  }

  /** Sends a one-way call, which returns at once; recycles data. */
  protected final void transactOneWay(int code, Parcel data) {
    try {
      // No reply parcel is passed, so nothing the remote side throws comes back to the caller.
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    } finally {
      data.recycle();
    }
  }

  protected final void transactOneway(int code, Parcel data) {
    transactOneWay(code, data);
  }
}
