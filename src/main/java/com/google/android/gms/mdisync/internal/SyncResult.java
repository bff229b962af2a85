/*
 * Wraps the opaque response payload of a sync call and writes it into a Parcel as a single byte
 * array under tag 1.
 */
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public class SyncResult
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<SyncResult> CREATOR = new TypedParcelCreator(12);
  private final byte[] responseBytes;
  
  public SyncResult(byte[] responseBytes) {
    // The array is stored as given and not copied, so later changes by the caller show up in
    // getResponseBytes and in what gets written.
    this.responseBytes = responseBytes;
  }
  
  public byte[] getResponseBytes() {
    return this.responseBytes;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeByteArray(out, 1, this.getResponseBytes());
    ParcelWriter.finishObjectHeader(out, start);
  }
}
