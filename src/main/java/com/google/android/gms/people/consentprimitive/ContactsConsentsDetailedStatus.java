/*
 * Holds a count of device contacts and a Bundle of per-account SIM import counts keyed by account
 * name. getAccountNameToSimImportMap rebuilds that Bundle as an immutable map from Google Account
 * to count. equals and hashCode compare through that map rather than through the Bundle.
 * writeToParcel writes the int and the raw Bundle as fields 1 and 2.
 */
package com.google.android.gms.people.consentprimitive;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EnumUtils;
import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;
import unnamed.MapBuilder;
import unnamed.ImmutableMap;

/** More detailed information about some sync states */
public final class ContactsConsentsDetailedStatus extends AbstractSafeParcelable {
  private final int numDeviceContacts;

  /** Bundle mapping Google account names to the number of contacts available for SIM import. */
  private final Bundle accountNameToSimImportCount;

  public static final Parcelable.Creator<ContactsConsentsDetailedStatus> CREATOR =
      new IndexedParcelCreator(6);

  public ContactsConsentsDetailedStatus(
      int numDeviceContacts,
      Bundle accountNameToSimImportCount) {
    this.numDeviceContacts = numDeviceContacts;
    this.accountNameToSimImportCount = accountNameToSimImportCount;
  }

  /** Number of device local contacts. */
  public int getNumDeviceContacts() {
    return numDeviceContacts;
  }

  public Bundle getAccountNameToSimImportCount() {
    return accountNameToSimImportCount;
  }

  public ImmutableMap<Account, Integer> getAccountNameToSimImportMap() {
    MapBuilder<Account, Integer> result = new MapBuilder<>();
    // Every key is taken as an account of type com.google, since the Bundle holds only names.
    String googleAccountType = "com.google";
    // A null Bundle makes keySet throw NullPointerException, and equals and hashCode fail with it.
    for (String accountName : accountNameToSimImportCount.keySet()) {
      // For example, key acct1 mapped to 3 yields Account(acct1, com.google) mapped to 3. getInt
      // yields 0 for a value that is not an int.
      result.put(new Account(accountName, googleAccountType), accountNameToSimImportCount.getInt(accountName));
    }
    return result.build();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContactsConsentsDetailedStatus)) {
      return false;
    }
    ContactsConsentsDetailedStatus status = (ContactsConsentsDetailedStatus) other;
    // Bundle has no content-based equals, so the converted maps are compared instead, and each
    // call rebuilds both maps.
    return numDeviceContacts == status.numDeviceContacts
        && EnumUtils.equal(getAccountNameToSimImportMap(), status.getAccountNameToSimImportMap());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {numDeviceContacts, getAccountNameToSimImportMap()});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeInt(dest, 1, getNumDeviceContacts());
    ParcelWriter.writeBundle(dest, 2, getAccountNameToSimImportCount());
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
