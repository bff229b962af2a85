/*
 * Bundles a sync operation, an opaque request payload and a SyncOptions object for a parcel. The
 * constructor turns an integer id into a SyncOperation constant. writeToParcel writes that
 * constant's code under tag 1, the byte payload under tag 2 and the nested options under tag 3.
 */
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.mdisync.SyncOptions;

import unnamed.ParcelWriter;
import unnamed.SyncOperation;
import unnamed.TypedParcelCreator;

public class SyncRequest
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<SyncRequest> CREATOR = new TypedParcelCreator(11);
  private final SyncOperation syncOperation;
  private final byte[] requestBytes;
  private final SyncOptions syncOptions;
  
  public SyncRequest(int syncOperationId, byte[] requestBytes, SyncOptions syncOptions) {
    SyncOperation syncOperation;
    // Ids 0 through 4 map to named constants, and any other value, such as 7 or -1, takes the
    // default branch and is turned into UNKNOWN just below.
    switch (syncOperationId) {
      case 0: 
        syncOperation = SyncOperation.UNKNOWN;
        break;
      case 1: 
        syncOperation = SyncOperation.PROFILE_FORCE_SYNC;
        break;
      case 2: 
        syncOperation = SyncOperation.PROFILE_UPDATE_PERSON_ME;
        break;
      case 3: 
        syncOperation = SyncOperation.PROFILE_UPDATE_PHOTO_ME;
        break;
      case 4: 
        syncOperation = SyncOperation.GIS_SYNC;
        break;
      default: 
        syncOperation = null;
        break;
    }
    // Replacing null here keeps syncOperation non-null, so getSyncOperationCode can read its code
    // without a check.
    this.syncOperation = (syncOperation == null ? SyncOperation.UNKNOWN : syncOperation);
    this.requestBytes = requestBytes;
    this.syncOptions = syncOptions;
  }
  
  public byte[] getRequestBytes() {
    return this.requestBytes;
  }
  
  public SyncOperation getSyncOperation() {
    return this.syncOperation;
  }
  
  public int getSyncOperationCode() {
    return this.syncOperation.code;
  }
  
  public SyncOptions getSyncOptions() {
    return this.syncOptions;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelWriter.beginObjectHeader(out);
    // The value written is the code of the mapped constant, not the integer that was passed to the
    // constructor.
    ParcelWriter.writeInt(out, 1, this.getSyncOperationCode());
    ParcelWriter.writeByteArray(out, 2, this.getRequestBytes());
    ParcelWriter.writeParcelable(out, 3, this.getSyncOptions(), flags);
    ParcelWriter.finishObjectHeader(out, start);
  }
}
