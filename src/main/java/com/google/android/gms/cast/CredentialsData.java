/*
 * Holds an immutable pair of strings, a credential value and its type, and carries them across a
 * Parcel. Equality and hashing both use exactly these two fields, in the same order, so equal
 * instances produce equal hashes. writeToParcel emits them as fields 1 and 2 between
 * ParcelWriter's header calls.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.AuthCastParcelCreator;
import unnamed.ErrorReporter;
import unnamed.ParcelWriter;

public class CredentialsData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CredentialsData> CREATOR = new AuthCastParcelCreator(20);

    private final String credentials;

    private final String credentialsType;

    public CredentialsData(String credentials, String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CredentialsData)) {
            return false;
        }
        CredentialsData credentialsData = (CredentialsData) obj;
        // Both fields must match through ErrorReporter.equal; a difference in either the
        // credential or its type makes the objects unequal.
        return ErrorReporter.equal(this.credentials, credentialsData.credentials) && ErrorReporter.equal(this.credentialsType, credentialsData.credentialsType);
    }

    public String getCredentials() {
        return this.credentials;
    }

    public String getCredentialsType() {
        return this.credentialsType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.credentials, this.credentialsType});
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the header's start position, which finishHeader needs in order to
        // close it, so every field write must sit between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getCredentials());
        ParcelWriter.writeString(parcel, 2, getCredentialsType());
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
