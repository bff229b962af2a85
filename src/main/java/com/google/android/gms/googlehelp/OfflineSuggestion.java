/*
 * Carries an offline help suggestion's id, title, body and browse URL as immutable strings, and
 * writes them to a Parcel as a tagged object under tags 2 through 5.
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.TypedParcelCreator;

public final class OfflineSuggestion
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OfflineSuggestion> CREATOR = new TypedParcelCreator(5);
  final String id;
  final String title;
  final String body;
  final String browseUrl;
  
  /**
   * The browse URL is the third argument and the body is the fourth, which is the reverse of the
   * order in which they are written to the parcel.
   */
  public OfflineSuggestion(String id, String title, String browseUrl, String body) {
    this.id = id;
    this.title = title;
    this.body = body;
    this.browseUrl = browseUrl;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    String id = this.id;
    int start = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeString(out, 2, id);
    ParcelWriter.writeString(out, 3, this.title);
    ParcelWriter.writeString(out, 4, this.body);
    ParcelWriter.writeString(out, 5, this.browseUrl);
    ParcelWriter.finishObjectHeader(out, start);
  }
}
