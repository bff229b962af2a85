// Stand-in for Play services' gass ProgramRequest: a safe parcel of three ints and two strings (fields 1 to 5).
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class ProgramRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ProgramRequest> CREATOR = new TypedParcelCreator(1);
  public final int version;
  public final int type;
  public final int flags;
  public final String packageName;
  public final String value;

  public ProgramRequest(int version, int type, int flags, String packageName, String value) {
    this.version = version;
    this.type = type;
    this.flags = flags;
    this.packageName = packageName;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, this.version);
    ParcelWriter.writeInt(parcel, 2, this.type);
    ParcelWriter.writeString(parcel, 3, this.packageName);
    ParcelWriter.writeString(parcel, 4, this.value);
    ParcelWriter.writeInt(parcel, 5, this.flags);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
