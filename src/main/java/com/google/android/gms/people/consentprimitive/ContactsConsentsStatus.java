/*
 * Bundles a coarse status, a detailed status and a config into one parcelable value. The three
 * parts are stored and returned as given and written as nested parcelables in fields 1 to 3. They
 * are compared and hashed together, all three parts at once.
 */
package com.google.android.gms.people.consentprimitive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EnumUtils;
import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;

/** Information about the status of device contacts and data connectivity. */
public final class ContactsConsentsStatus extends AbstractSafeParcelable {
  private final ContactsConsentsCoarseStatus coarseStatus;

  private final ContactsConsentsDetailedStatus detailedStatus;

  private final ContactsConsentsConfig config;

  public static final Parcelable.Creator<ContactsConsentsStatus> CREATOR =
      new IndexedParcelCreator(7);

  public ContactsConsentsStatus(
      ContactsConsentsCoarseStatus coarseStatus,
      ContactsConsentsDetailedStatus detailedStatus,
      ContactsConsentsConfig config) {
    this.coarseStatus = coarseStatus;
    this.detailedStatus = detailedStatus;
    this.config = config;
  }

  public ContactsConsentsCoarseStatus getCoarseStatus() {
    return coarseStatus;
  }

  public ContactsConsentsDetailedStatus getDetailedStatus() {
    return detailedStatus;
  }

  public ContactsConsentsConfig getConfig() {
    return config;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContactsConsentsStatus)) {
      return false;
    }
    ContactsConsentsStatus status = (ContactsConsentsStatus) other;
    // Delegates to each part's equals; for the detailed status, that means comparing the rebuilt
    // account maps.
    return EnumUtils.equal(coarseStatus, status.coarseStatus)
        && EnumUtils.equal(detailedStatus, status.detailedStatus)
        && EnumUtils.equal(config, status.config);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {coarseStatus, detailedStatus, config});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObjectHeader(dest);
    // Each part is written as a nested parcelable inside this object's header with the caller's
    // flags, in the order coarse, detailed, config, matching field numbers 1 to 3.
    ParcelWriter.writeParcelable(dest, 1, getCoarseStatus(), flags);
    ParcelWriter.writeParcelable(dest, 2, getDetailedStatus(), flags);
    ParcelWriter.writeParcelable(dest, 3, getConfig(), flags);
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
