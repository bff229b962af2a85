// Stand-in for Play services' measurement EventParcel: a safe parcel of an event's name, params, origin and time (fields 2 to 5).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class EventParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<EventParcel> CREATOR = new TypedParcelCreator(17);
  public final String name;
  public final EventParams params;
  public final String origin;
  public final long eventTimeInMillis;

  public EventParcel(String name, EventParams params, String origin, long eventTimeInMillis) {
    this.name = name;
    this.params = params;
    this.origin = origin;
    this.eventTimeInMillis = eventTimeInMillis;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, this.name);
    ParcelWriter.writeParcelable(parcel, 3, this.params, flags);
    ParcelWriter.writeString(parcel, 4, this.origin);
    ParcelWriter.writeLong(parcel, 5, this.eventTimeInMillis);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
