// Stand-in for Play services' measurement UserAttributeParcel: a safe parcel of a user property's name, time, value and origin (fields 1 to 8).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class UserAttributeParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new TypedParcelCreator(19);
  public final int versionCode;
  public final String name;
  public final long setTimestamp;
  public final Long longValue;
  public final Float floatValue;
  public final String stringValue;
  public final String origin;
  public final Double doubleValue;

  public UserAttributeParcel(int versionCode, String name, long setTimestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
    this.versionCode = versionCode;
    this.name = name;
    this.setTimestamp = setTimestamp;
    this.longValue = longValue;
    this.floatValue = floatValue;
    this.stringValue = stringValue;
    this.origin = origin;
    this.doubleValue = doubleValue;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, this.versionCode);
    ParcelWriter.writeString(parcel, 2, this.name);
    ParcelWriter.writeLong(parcel, 3, this.setTimestamp);
    ParcelWriter.writeLongObject(parcel, 4, this.longValue);
    ParcelWriter.writeFloatObject(parcel, 5, this.floatValue);
    ParcelWriter.writeString(parcel, 6, this.stringValue);
    ParcelWriter.writeString(parcel, 7, this.origin);
    ParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
