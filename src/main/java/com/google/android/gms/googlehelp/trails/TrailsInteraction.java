/*
 * Records one interaction event as a name, a timestamp in milliseconds and a type, and writes them
 * to a Parcel as a tagged object: the name under tag 1, the timestamp under tag 2 and the type
 * under tag 3.
 */
package com.google.android.gms.googlehelp.trails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public class TrailsInteraction
  extends AbstractSafeParcelable
  implements ReflectedParcelable
{
  public static final Parcelable.Creator<TrailsInteraction> CREATOR = new TypedParcelCreator(8);
  /**
   * The fields are public and not final, so callers can change an instance after it is built, and
   * the next writeToParcel writes the new values.
   */
  public String eventName;
  public long timestampMs;
  public String eventType;
  
  public TrailsInteraction(String eventName, long timestampMs, String eventType) {
    this.eventName = eventName;
    this.timestampMs = timestampMs;
    this.eventType = eventType;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeString(out, 1, this.eventName);
    ParcelWriter.writeLong(out, 2, this.timestampMs);
    ParcelWriter.writeString(out, 3, this.eventType);
    ParcelWriter.finishObjectHeader(out, start);
  }
}
