/*
 * Describes a menu entry by a numeric id, a title and an Intent, and writes them into a Parcel
 * with the id under tag 2, the title under tag 3 and the Intent under tag 4.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class OverflowMenuItem
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OverflowMenuItem> CREATOR = new TypedParcelCreator(6);
  final int id;
  final String title;
  final Intent intent;
  
  public OverflowMenuItem(int id, String title, Intent intent) {
    this.id = id;
    this.title = title;
    this.intent = intent;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int i = this.id;
    int start = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeInt(out, 2, i);
    ParcelWriter.writeString(out, 3, this.title);
    // The caller's flags are passed on, so the nested Intent is written with the same parcel flags
    // as this object.
    ParcelWriter.writeParcelable(out, 4, this.intent, flags);
    ParcelWriter.finishObjectHeader(out, start);
  }
}
