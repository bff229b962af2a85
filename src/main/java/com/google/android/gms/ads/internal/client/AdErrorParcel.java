/*
 * Describes an ad error by code, message and domain, with an optional nested cause and an optional
 * binder for response info. Unlike the other fields, cause and responseInfo are not final and can
 * be reassigned after construction. toAdError and toLoadAdError turn this into public error
 * objects and keep only one level of cause. writeToParcel writes all five values as numbered
 * fields, with the cause nested as a parcelable.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AdError;
import unnamed.LoadAdError;
import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;
import unnamed.ResponseInfo;
import unnamed.ResponseInfoStub;

/**
 * AdError parcel. Carries an error code, message, domain, an optional cause and optional response
 * info, and can be transformed into an AdError or a LoadAdError.
 */
public class AdErrorParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ParcelCreatorFactory(4);
  public final String errorDomain;
  public AdErrorParcel cause;
  public IBinder responseInfo;
  public final int errorCode;
  public final String errorMessage;

  public AdErrorParcel(int errorCode, String errorMessage, String errorDomain, AdErrorParcel cause,
      IBinder responseInfo) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.errorDomain = errorDomain;
    this.cause = cause;
    this.responseInfo = responseInfo;
  }

  public AdError toAdError() {
    // Only the direct cause's code, message and domain are copied, so deeper causes and the
    // cause's response info are dropped.
    AdErrorParcel adErrorCause = this.cause;
    return new AdError(this.errorCode, this.errorMessage, this.errorDomain,
        adErrorCause == null ? null
            : new AdError(adErrorCause.errorCode, adErrorCause.errorMessage, adErrorCause.errorDomain));
  }

  public LoadAdError toLoadAdError() {
    AdErrorParcel adErrorCause = this.cause;
    AdError causeError;
    if (adErrorCause == null) {
      causeError = null;
    } else {
      causeError = new AdError(adErrorCause.errorCode, adErrorCause.errorMessage, adErrorCause.errorDomain);
    }
    IBinder iBinder = this.responseInfo;
    ResponseInfoStub responseInfoStub;
    if (iBinder == null) {
      responseInfoStub = null;
    } else {
      // When the binder belongs to this process, queryLocalInterface returns its local object and
      // that object is used directly. Otherwise the raw binder is wrapped in a new
      // ResponseInfoStub.
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
      if (queryLocalInterface instanceof ResponseInfoStub) {
        responseInfoStub = (ResponseInfoStub) queryLocalInterface;
      } else {
        responseInfoStub = new ResponseInfoStub(iBinder);
      }
    }
    // A null responseInfo binder gives a LoadAdError with null response info.
    ResponseInfo info = responseInfoStub != null ? new ResponseInfo(responseInfoStub) : null;
    return new LoadAdError(this.errorCode, this.errorMessage, this.errorDomain, causeError, info);
  }

  public void writeToParcel(Parcel parcel, int flags) {
    int beginHeader = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, this.errorCode);
    ParcelWriter.writeString(parcel, 2, this.errorMessage);
    ParcelWriter.writeString(parcel, 3, this.errorDomain);
    // The cause is written whole as field 4, so the parcel keeps the full cause chain, although
    // the conversions above read only its first level.
    ParcelWriter.writeParcelable(parcel, 4, this.cause, flags);
    ParcelWriter.writeIBinder(parcel, 5, this.responseInfo);
    ParcelWriter.endHeader(parcel, beginHeader);
  }
}
