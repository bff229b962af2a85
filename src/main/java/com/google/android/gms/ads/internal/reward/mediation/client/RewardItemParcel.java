/*
 * Describes a reward as a type string and an integer amount, compared and hashed by both values
 * and written to a safe parcel as fields 2 and 3, with no field 1.
 */
package com.google.android.gms.ads.internal.reward.mediation.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EnumUtils;
import unnamed.ParcelCreatorFactory;
import unnamed.ParcelWriter;

public final class RewardItemParcel extends AbstractSafeParcelable {

    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public static final Parcelable.Creator<RewardItemParcel> CREATOR = new ParcelCreatorFactory(17);

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof RewardItemParcel) {
            RewardItemParcel that = (RewardItemParcel) other;
            // Both fields must match, and the amount is compared through the same helper as the
            // type.
            return EnumUtils.equal(type, that.type) && EnumUtils.equal(amount, that.amount);
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The amount is boxed into the Object array, and a null type counts as 0 in
        // Arrays.hashCode instead of throwing.
        return Arrays.hashCode(new Object[]{type, amount});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, type);
        ParcelWriter.writeInt(parcel, 3, amount);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
