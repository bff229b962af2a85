/*
 * Holds an on/off flag and a country code, and writes them into a Parcel as a tagged object: the
 * flag under tag 2 and the code under tag 3, between a begin and a finish call that share the
 * returned start position.
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public class ND4CSettings
  extends AbstractSafeParcelable
  implements ReflectedParcelable
{
  public static final Parcelable.Creator<ND4CSettings> CREATOR = new TypedParcelCreator(4);
  boolean enabled;
  String countryCode;
  
  public ND4CSettings(boolean enabled, String countryCode) {
    this.enabled = enabled;
    this.countryCode = countryCode;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeBoolean(out, 2, this.enabled);
    ParcelWriter.writeString(out, 3, this.countryCode);
    ParcelWriter.finishObjectHeader(out, start);
  }
  
  public ND4CSettings() {
    // The no-argument form defaults to enabled, with an empty country code rather than a null one.
    this(true, "");
  }
}
