/*
 * Identifies a caller by an instance id and a version number, exposes both through getters, and
 * writes them to a Parcel as a tagged object: the id under tag 1 and the version under tag 2.
 */
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public class CallerInfo
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<CallerInfo> CREATOR = new TypedParcelCreator(9);
  private final String instanceId;
  private final long callerVersion;
  
  public CallerInfo(String instanceId, long callerVersion) {
    this.instanceId = instanceId;
    this.callerVersion = callerVersion;
  }
  
  public long getCallerVersion() {
    return this.callerVersion;
  }
  
  public String getInstanceId() {
    return this.instanceId;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelWriter.beginObjectHeader(out);
    // The values are read through the getters rather than the fields, so a subclass that overrides
    // a getter changes what gets serialized.
    ParcelWriter.writeString(out, 1, this.getInstanceId());
    ParcelWriter.writeLong(out, 2, this.getCallerVersion());
    ParcelWriter.finishObjectHeader(out, start);
  }
}
