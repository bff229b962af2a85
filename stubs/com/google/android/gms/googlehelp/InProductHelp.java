// Stand-in for Play services' InProductHelp: a safe parcel of a GoogleHelp with strings and ints (fields 1 to 7).
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class InProductHelp extends AbstractSafeParcelable {
  public static final Parcelable.Creator<InProductHelp> CREATOR = new TypedParcelCreator(3);
  final GoogleHelp googleHelp;
  final String text1;
  final String text2;
  final int int1;
  final String text3;
  final int int2;
  final String text4;

  public InProductHelp(GoogleHelp googleHelp, String text1, String text2, int int1, String text3, int int2, String text4) {
    this.googleHelp = googleHelp;
    this.text1 = text1;
    this.text2 = text2;
    this.int1 = int1;
    this.text3 = text3;
    this.int2 = int2;
    this.text4 = text4;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeParcelable(parcel, 1, this.googleHelp, flags);
    ParcelWriter.writeString(parcel, 2, this.text1);
    ParcelWriter.writeString(parcel, 3, this.text2);
    ParcelWriter.writeInt(parcel, 4, this.int1);
    ParcelWriter.writeString(parcel, 5, this.text3);
    ParcelWriter.writeInt(parcel, 6, this.int2);
    ParcelWriter.writeString(parcel, 7, this.text4);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
