/*
 * Holds an in-stream ad setup (two aspect-ratio ints and an ad tag URL) plus a version code, and
 * writes them to a Parcel as numbered fields inside one object header.
 */
package com.google.android.gms.ads.internal.instream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public class InstreamAdConfigurationParcel extends AbstractSafeParcelable {

    public final int versionCode;
    public final int videoAspectRatio;
    public final String adTagUrl;
    public final int mediaAspectRatio;

    public InstreamAdConfigurationParcel(int versionCode, int videoAspectRatio, String adTagUrl, int mediaAspectRatio) {
        this.versionCode = versionCode;
        this.videoAspectRatio = videoAspectRatio;
        this.adTagUrl = adTagUrl;
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public static final Parcelable.Creator<InstreamAdConfigurationParcel> CREATOR = new ParcelCreatorFactory(14);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, videoAspectRatio);
        ParcelWriter.writeString(parcel, 2, adTagUrl);
        ParcelWriter.writeInt(parcel, 3, mediaAspectRatio);
        // The version code goes under field 1000, apart from the data fields 1 to 3 and after
        // them, so its field number does not follow its position in the constructor.
        ParcelWriter.writeInt(parcel, 1000, versionCode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
