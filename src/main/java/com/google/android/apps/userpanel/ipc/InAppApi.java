/*
 * Binder interface of the in-app process: Stub unpacks incoming transactions by code and calls the
 * matching method, and Proxy packs arguments and sends them to a remote IBinder. Codes 1 to 6
 * follow the order of the declared methods, and Proxy must write each argument in the order Stub
 * reads it. Only getActivationServiceStatus waits for a reply; Proxy sends the other five with
 * transactOneway.
 */
package com.google.android.apps.userpanel.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.BinderProxy;
import unnamed.BinderStub;
import unnamed.ParcelUtils;

public interface InAppApi extends IInterface {
  void updateSensitiveActivityConfig(byte[] rules) throws RemoteException;
  void updateSensitiveAppStateConfig(byte[] rules) throws RemoteException;
  void updateActivationServiceConfig(
      int activationServiceIndex, byte[] configBytes, boolean restartRequested)
      throws RemoteException;
  void attemptServiceActivation(int activationServiceIndex) throws RemoteException;
  int getActivationServiceStatus(int activationServiceIndex) throws RemoteException;
  void setBatteryLow(boolean batteryLow) throws RemoteException;

  abstract class Stub extends BinderStub implements InAppApi {
    public Stub() {
      // This descriptor must equal the one Proxy passes and the one InAppApiIpcClient gives to
      // queryLocalInterface.
      super("com.google.android.apps.userpanel.ipc.InAppApi");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply)
        throws RemoteException {
      // Returns true for a handled code and false for any code outside 1 to 6, so that code is
      // left unhandled here.
      switch (code) {
        case 1: {
          byte[] _arg0 = data.createByteArray();
          ParcelUtils.enforceNoDataAvail(data);
          this.updateSensitiveActivityConfig(_arg0);
          break;
        }
        case 2: {
          byte[] _arg0 = data.createByteArray();
          ParcelUtils.enforceNoDataAvail(data);
          this.updateSensitiveAppStateConfig(_arg0);
          break;
        }
        case 3: {
          int _arg0 = data.readInt();
          byte[] _arg1 = data.createByteArray();
          // Read after the int and the byte array, in the same order Proxy writes the index, the
          // config bytes and the flag.
          boolean restartRequested = ParcelUtils.readBoolean(data);
          ParcelUtils.enforceNoDataAvail(data);
          this.updateActivationServiceConfig(_arg0, _arg1, restartRequested);
          break;
        }
        case 4: {
          int _arg0 = data.readInt();
          ParcelUtils.enforceNoDataAvail(data);
          this.attemptServiceActivation(_arg0);
          break;
        }
        case 5: {
          int _arg0 = data.readInt();
          ParcelUtils.enforceNoDataAvail(data);
          int _result = this.getActivationServiceStatus(_arg0);
          // Only this case fills the reply: an exception header, then the int status, which Proxy
          // reads back through transactAndReadException and readInt.
          reply.writeNoException();
          reply.writeInt(_result);
          break;
        }
        case 6: {
          boolean _arg0 = ParcelUtils.readBoolean(data);
          ParcelUtils.enforceNoDataAvail(data);
          this.setBatteryLow(_arg0);
          break;
        }
        default:
          return false;
      }
      return true;
    }

    public static class Proxy extends BinderProxy implements InAppApi {

      public Proxy(IBinder remote) {
        super(remote, "com.google.android.apps.userpanel.ipc.InAppApi");
      }

      public final void updateSensitiveActivityConfig(byte[] rules) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeByteArray(rules);
        transactOneway(1, data);
      }

      public final void updateSensitiveAppStateConfig(byte[] rules) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeByteArray(rules);
        transactOneway(2, data);
      }

      public final void updateActivationServiceConfig(int activationServiceIndex, byte[] configBytes, boolean restartRequested) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(1);
        data.writeByteArray(configBytes);
        // Booleans are sent as an int, 1 for true and 0 for false; setBatteryLow uses the same
        // encoding.
        data.writeInt(restartRequested ? 1 : 0);
        transactOneway(3, data);
      }

      public final void attemptServiceActivation(int activationServiceIndex) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(1);
        transactOneway(4, data);
      }

      public final int getActivationServiceStatus(int activationServiceIndex) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(1);
        // Blocks until the reply arrives, and the reply parcel is recycled once its int is read,
        // so it must not be used after that.
        Parcel reply = transactAndReadException(5, data);
        int _result = reply.readInt();
        reply.recycle();
        return _result;
      }

      public final void setBatteryLow(boolean batteryLow) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(batteryLow ? 1 : 0);
        transactOneway(6, data);
      }
    }

  }
}
