// Stand-in for Play services' gass ProgramResponse: a safe parcel of an int, a byte array and an int (fields 1 to 3).
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class ProgramResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ProgramResponse> CREATOR = new TypedParcelCreator(0);
  public final int version;
  public final byte[] bytes;
  public final int status;

  public ProgramResponse(int version, byte[] bytes, int status) {
    this.version = version;
    this.bytes = bytes;
    this.status = status;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, this.version);
    ParcelWriter.writeByteArray(parcel, 2, this.bytes);
    ParcelWriter.writeInt(parcel, 3, this.status);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
