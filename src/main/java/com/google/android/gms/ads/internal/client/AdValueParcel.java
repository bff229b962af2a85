/*
 * Holds an ad value as four immutable fields: type, precision, currency code and an amount in
 * micros. writeToParcel writes them into an Android Parcel as numbered fields 1 to 4, between a
 * header start and a header finish call.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public class AdValueParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdValueParcel> CREATOR = new ParcelCreatorFactory(6);
  public final int type;
  public final int precision;
  public final String currencyCode;
  public final long valueMicros;

  public AdValueParcel(int type, int precision, String currencyCode, long valueMicros) {
    this.type = type;
    this.precision = precision;
    this.currencyCode = currencyCode;
    this.valueMicros = valueMicros;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginHeader(dest);

    ParcelWriter.writeInt(dest, 1, this.type);
    ParcelWriter.writeInt(dest, 2, this.precision);
    ParcelWriter.writeString(dest, 3, this.currencyCode);
    // The amount is kept and written as a long, so no floating-point conversion or rounding
    // happens here.
    ParcelWriter.writeLong(dest, 4, this.valueMicros);

    ParcelWriter.finishHeader(dest, headerStart);
  }
}
