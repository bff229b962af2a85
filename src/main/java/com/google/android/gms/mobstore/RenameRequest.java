/*
 * Carries a source and a target Uri across a Parcel as a rename request, written as fields 1 and 2
 * inside one object header.
 */
package com.google.android.gms.mobstore;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;

/**
 * Request to rename existing file
 */
public class RenameRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RenameRequest> CREATOR = new IndexedParcelCreator(2);

    public final Uri fromUri;

    public final Uri toUri;

    /**
     * Constructor
     *
     * @param fromUri    existing file path
     * @param toUri      new file path
     */
    public RenameRequest(Uri fromUri, Uri toUri) {
        this.fromUri = fromUri;
        this.toUri = toUri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Both values are Uris, so only the field number tells them apart in the Parcel; fromUri
        // must stay field 1 and toUri field 2.
        ParcelWriter.writeParcelable(parcel, 1, this.fromUri, flags);
        ParcelWriter.writeParcelable(parcel, 2, this.toUri, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
