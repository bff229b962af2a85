/*
 * Binder contract between processes: Stub receives transactions and Proxy sends them, both keyed
 * by one descriptor and fourteen numeric codes. Each Proxy method writes its arguments into a
 * parcel in a fixed order and sends it under a code; Stub's dispatchTransaction reads the same
 * fields in the same order, calls the abstract method and writes any result. Calls with a result
 * reply with a no-exception marker and the value, and booleans travel as int 1 or 0. Codes 9, 10
 * and 11 are one-way and get no reply. A change to any code, field order or type must be made on
 * both sides.
 */
package com.google.android.apps.userpanel.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.BinderProxy;
import unnamed.BinderStub;
import unnamed.ParcelUtils;

/** Binder interface of the API served by the main process. */
public interface MainApi extends IInterface {

  /** Receiving side, unpacks each transaction and calls the matching method. */
  public static abstract class Stub extends BinderStub implements MainApi {

    /**
     * Passed to both base classes, so the sending and receiving sides name the interface the same
     * way.
     */
    private static final String DESCRIPTOR = "com.google.android.apps.userpanel.ipc.MainApi";

    public Stub() {
      super(DESCRIPTOR);
    }

    /** Dispatches an incoming transaction code to the matching method. */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel payload, Parcel replyPayload)
        throws RemoteException {
      // Each case reads arguments in the Proxy's write order, then for calls with a result writes
      // the no-exception marker ahead of the value.
      switch (code) {
        case 1:
          {
            int enabledFeature = payload.readInt();
            // Runs after the last expected field is read, so it checks only for data beyond what
            // this case consumes.
            ParcelUtils.enforceNoTrailingData(payload);
            boolean allowed = this.isAllowedFeature(enabledFeature);
            replyPayload.writeNoException();
            // Boolean sent as 1 or 0; the Proxy turns it back with ParcelUtils.readBoolean.
            replyPayload.writeInt((allowed ? 1 : 0));
            return true;
          }
        case 2:
          {
            int blockedFeature = payload.readInt();
            ParcelUtils.enforceNoTrailingData(payload);
            boolean blocked = this.isBlockedFeature(blockedFeature);
            replyPayload.writeNoException();
            replyPayload.writeInt((blocked ? 1 : 0));
            return true;
          }
        case 3:
          {
            // No arguments to read, so the payload is not inspected.
            boolean ready = this.isReady();
            replyPayload.writeNoException();
            replyPayload.writeInt((ready ? 1 : 0));
            return true;
          }
        case 4:
          {
            // readString can yield null, which is passed to hasEntry unchanged.
            String key = payload.readString();
            ParcelUtils.enforceNoTrailingData(payload);
            boolean containsKey = this.hasEntry(key);
            replyPayload.writeNoException();
            replyPayload.writeInt((containsKey ? 1 : 0));
            return true;
          }
        case 5:
          {
            String id = this.getTitle();
            replyPayload.writeNoException();
            // A null title is written as null and read back as null.
            replyPayload.writeString(id);
            return true;
          }
        case 6:
          {
            String description = this.getSummary();
            replyPayload.writeNoException();
            replyPayload.writeString(description);
            return true;
          }
        case 7:
          {
            long alpha = this.getAlphaValue();
            replyPayload.writeNoException();
            replyPayload.writeLong(alpha);
            return true;
          }
        case 8:
          {
            long beta = this.getBetaValue();
            replyPayload.writeNoException();
            replyPayload.writeLong(beta);
            return true;
          }
        case 9:
          {
            long alpha = payload.readLong();
            ParcelUtils.enforceNoTrailingData(payload);
            // One-way: nothing goes into replyPayload, matching the Proxy's transactOneWay for
            // code 9; codes 10 and 11 work the same way.
            this.setStartTime(alpha);
            return true;
          }
        case 10:
          {
            long beta = payload.readLong();
            ParcelUtils.enforceNoTrailingData(payload);
            this.setEndTime(beta);
            return true;
          }
        case 11:
          {
            // Fields come in submit's parameter order: two strings, two longs, a byte array, an
            // int.
            String key = payload.readString();
            String value = payload.readString();
            long start = payload.readLong();
            long end = payload.readLong();
            // createByteArray gives a new array, or null if the sender wrote a null array.
            byte[] data = payload.createByteArray();
            int priority = payload.readInt();
            ParcelUtils.enforceNoTrailingData(payload);
            this.submit(key, value, start, end, data, priority);
            return true;
          }
        case 12:
          {
            long gamma = this.getGammaValue();
            replyPayload.writeNoException();
            replyPayload.writeLong(gamma);
            return true;
          }
        case 13:
          {
            byte[] status = this.getStatus();
            replyPayload.writeNoException();
            // writeByteArray accepts a null status, which the Proxy's createByteArray returns as
            // null.
            replyPayload.writeByteArray(status);
            return true;
          }
        case 14:
          {
            boolean running = this.isRunning();
            replyPayload.writeNoException();
            replyPayload.writeInt((running ? 1 : 0));
            return true;
          }
        default:
          // Unknown codes return false to report the transaction as not handled.
          return false;
      }
    }

    /** Calling side, packs each call into a transaction to the remote binder. */
    public static class Proxy extends BinderProxy implements MainApi {

      /**
       * Every method below sends one transaction to this remote binder.
       */
      public Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public final long getGammaValue() {
        Parcel payload = obtainParcel();
        // Code 12 must match the getGammaValue case in dispatchTransaction.
        Parcel reply = this.transactForResult(12, payload);
        long gamma = reply.readLong();
        // Recycling returns the reply parcel to the pool once its value is read; the other result
        // methods do the same.
        reply.recycle();
        return gamma;
      }

      @Override
      public final long getAlphaValue() {
        Parcel payload = obtainParcel();
        Parcel reply = this.transactForResult(7, payload);
        long alpha = reply.readLong();
        reply.recycle();
        return alpha;
      }

      @Override
      public final long getBetaValue() {
        Parcel payload = obtainParcel();
        Parcel reply = this.transactForResult(8, payload);
        long beta = reply.readLong();
        reply.recycle();
        return beta;
      }

      @Override
      public final String getTitle() {
        Parcel payload = obtainParcel();
        Parcel reply = this.transactForResult(5, payload);
        String id = reply.readString();
        reply.recycle();
        return id;
      }

      @Override
      public final String getSummary() {
        Parcel payload = obtainParcel();
        Parcel reply = this.transactForResult(6, payload);
        String description = reply.readString();
        reply.recycle();
        return description;
      }

      @Override
      public final void setStartTime(long alpha) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(alpha);
        // Sent with transactOneWay, so no reply is read and the Stub writes none.
        this.transactOneWay(9, parcel);
      }

      @Override
      public final void setEndTime(long beta) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(beta);
        this.transactOneWay(10, parcel);
      }

      @Override
      public final boolean isRunning() {
        Parcel payload = obtainParcel();
        Parcel reply = this.transactForResult(14, payload);
        // Reads the int 1 or 0 the Stub writes for a boolean.
        boolean running = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return running;
      }

      @Override
      public final boolean hasEntry(String key) {
        Parcel payload = obtainParcel();
        // A null key is written as a null string and arrives as null.
        payload.writeString(key);
        Parcel reply = this.transactForResult(4, payload);
        boolean isPresent = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return isPresent;
      }

      @Override
      public final boolean isAllowedFeature(int enabledFeature) {
        Parcel payload = obtainParcel();
        payload.writeInt(enabledFeature);
        Parcel reply = this.transactForResult(1, payload);
        boolean isAllowed = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return isAllowed;
      }

      @Override
      public final boolean isBlockedFeature(int blockedFeature) {
        Parcel payload = obtainParcel();
        payload.writeInt(blockedFeature);
        Parcel reply = this.transactForResult(2, payload);
        boolean isBlocked = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return isBlocked;
      }

      @Override
      public final byte[] getStatus() {
        Parcel payload = obtainParcel();
        Parcel reply = this.transactForResult(13, payload);
        // createByteArray allocates a fresh array from the reply, or null if the Stub sent null.
        byte[] status = reply.createByteArray();
        reply.recycle();
        return status;
      }

      @Override
      public final boolean isReady() {
        Parcel payload = obtainParcel();
        Parcel reply = this.transactForResult(3, payload);
        boolean ready = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return ready;
      }

      @Override
      public final void submit(String key, String value, long start, long end, byte[] data,
          int priority) {
        Parcel parcel = obtainParcel();
        parcel.writeString(key);
        parcel.writeString(value);
        parcel.writeLong(start);
        parcel.writeLong(end);
        parcel.writeByteArray(data);
        parcel.writeInt(priority);
        // Write order must match the reads in case 11; swapping the two strings or the two longs
        // would still parse but mix up the values.
        this.transactOneWay(11, parcel);
      }
    }
  }

  /**
   * Code 11, one-way; the caller gets no confirmation that it ran.
   */
  public abstract void submit(String key, String value, long start, long end, byte[] data,
      int priority) throws RemoteException;

  /**
   * Code 9, one-way.
   */
  public abstract void setStartTime(long alpha);

  public abstract long getAlphaValue();

  /**
   * Code 10, one-way.
   */
  public abstract void setEndTime(long beta);

  public abstract boolean isRunning();

  public abstract boolean hasEntry(String key);

  public abstract long getBetaValue();

  public abstract long getGammaValue();

  /**
   * Code 13; the array may be null.
   */
  public abstract byte[] getStatus();

  /**
   * Code 1; the int goes through unchanged.
   */
  public abstract boolean isAllowedFeature(int enabledFeature);

  /**
   * Code 2; the int goes through unchanged.
   */
  public abstract boolean isBlockedFeature(int blockedFeature);

  public abstract String getTitle();

  public abstract String getSummary();

  /**
   * Code 3, the only query with no arguments that skips the trailing-data check.
   */
  public abstract boolean isReady();
}
