/*
 * Holds one search query string in a final class and writes it into a Parcel as field 15, between
 * the header start and finish calls.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public final class SearchAdRequestParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SearchAdRequestParcel> CREATOR = new ParcelCreatorFactory(10);

  public final String query;

  public SearchAdRequestParcel(String query) {
    this.query = query;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginHeader(dest);

    // The field id is 15 rather than 1, and it is the only field this parcel writes.
    ParcelWriter.writeString(dest, 15, this.query);

    ParcelWriter.finishHeader(dest, headerStart);
  }
}
