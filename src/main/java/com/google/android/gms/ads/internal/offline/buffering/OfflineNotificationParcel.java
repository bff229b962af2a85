/*
 * Bundles the three strings an offline notification needs, a URI, a query id and an image URL,
 * into a safe parcel; OfflineNotificationPoster builds one from its work input and hands it to the
 * ad client.
 */
package com.google.android.gms.ads.internal.offline.buffering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public class OfflineNotificationParcel extends AbstractSafeParcelable {

    public final String uri;
    public final String gwsQueryId;
    public final String imageUrl;

    public OfflineNotificationParcel(String uri, String gwsQueryId, String imageUrl) {
        this.uri = uri;
        this.gwsQueryId = gwsQueryId;
        this.imageUrl = imageUrl;
    }

    public static final Parcelable.Creator<OfflineNotificationParcel> CREATOR = new ParcelCreatorFactory(16);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Fields 1 to 3 follow the constructor's argument order, and each string goes to the
        // writer as it is, null included.
        ParcelWriter.writeString(parcel, 1, uri);
        ParcelWriter.writeString(parcel, 2, gwsQueryId);
        ParcelWriter.writeString(parcel, 3, imageUrl);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
