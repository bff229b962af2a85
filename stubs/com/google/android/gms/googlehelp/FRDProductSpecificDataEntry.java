// Stand-in for Play services' FRDProductSpecificDataEntry: a safe parcel of two ints, string and int lists, byte arrays and a Boolean (fields 2 to 9).
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class FRDProductSpecificDataEntry extends AbstractSafeParcelable {
  public static final Parcelable.Creator<FRDProductSpecificDataEntry> CREATOR = new TypedParcelCreator(2);
  final int key;
  final int type;
  final ArrayList<String> strings;
  final ArrayList<Integer> ints;
  final ArrayList<String> strings2;
  final ArrayList<Integer> ints2;
  final byte[][] bytes;
  final Boolean flag;

  public FRDProductSpecificDataEntry(int key, int type, ArrayList<String> strings, ArrayList<Integer> ints, ArrayList<String> strings2, ArrayList<Integer> ints2, byte[][] bytes, Boolean flag) {
    this.key = key;
    this.type = type;
    this.strings = strings;
    this.ints = ints;
    this.strings2 = strings2;
    this.ints2 = ints2;
    this.bytes = bytes;
    this.flag = flag;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 2, this.key);
    ParcelWriter.writeInt(parcel, 3, this.type);
    ParcelWriter.writeStringList(parcel, 4, this.strings);
    ParcelWriter.writeIntegerList(parcel, 5, this.ints);
    ParcelWriter.writeStringList(parcel, 6, this.strings2);
    ParcelWriter.writeIntegerList(parcel, 7, this.ints2);
    ParcelWriter.writeByteArrayArray(parcel, 8, this.bytes);
    ParcelWriter.writeBooleanObject(parcel, 9, this.flag);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
