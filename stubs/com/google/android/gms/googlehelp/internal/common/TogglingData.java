// Stand-in for Play services' TogglingData: a safe parcel of three strings (fields 2 to 4).
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class TogglingData extends AbstractSafeParcelable {
  public static final Parcelable.Creator<TogglingData> CREATOR = new TypedParcelCreator(7);
  final String text1;
  final String text2;
  final String text3;

  public TogglingData(String text1, String text2, String text3) {
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, this.text1);
    ParcelWriter.writeString(parcel, 3, this.text2);
    ParcelWriter.writeString(parcel, 4, this.text3);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
