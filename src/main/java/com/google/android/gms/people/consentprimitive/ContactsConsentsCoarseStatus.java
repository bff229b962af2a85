/*
 * Describes the coarse contacts consent state: three flags, a suggestion id and three account
 * lists. The constructor stores each argument as given, null lists included. The list getters
 * return CountedList.EMPTY for a null list and otherwise CardList.copyOf of the stored list.
 * writeToParcel writes all seven values through those getters as fields 1 to 7, so a null list
 * goes out as the empty list. equals and hashCode, by contrast, read the stored fields directly.
 */
package com.google.android.gms.people.consentprimitive;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.EnumUtils;
import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;
import unnamed.CardList;
import unnamed.CountedList;

/** Coarse status of the contacts consents. */
public final class ContactsConsentsCoarseStatus extends AbstractSafeParcelable {
  private final boolean isDeviceLocalContactsSyncOn;

  private final boolean isDeviceLocalContactsSyncRecommended;

  /**
   * May be null; getEligibleAndNotDisabledDcAccounts hides that from callers.
   */
  private final List<Account> eligibleAndNotDisabledDcAccounts;

  /**
   * May be null; getSimImportEligibleAccounts returns the empty list in that case.
   */
  private final List<Account> simImportEligibleAccounts;

  private final String deviceLocalContactsSyncSuggestionId;

  private final boolean recommendedToShow;

  /** May be null. */
  private final List<Account> allowedAccounts;

  public static final Parcelable.Creator<ContactsConsentsCoarseStatus> CREATOR =
      new IndexedParcelCreator(4);

  public ContactsConsentsCoarseStatus(
      boolean isDeviceLocalContactsSyncOn,
      boolean isDeviceLocalContactsSyncRecommended,
      List<Account> eligibleAndNotDisabledDcAccounts,
      List<Account> simImportEligibleAccounts,
      String deviceLocalContactsSyncSuggestionId,
      boolean recommendedToShow,
      List<Account> allowedAccounts) {
    this.isDeviceLocalContactsSyncOn = isDeviceLocalContactsSyncOn;
    this.isDeviceLocalContactsSyncRecommended = isDeviceLocalContactsSyncRecommended;
    // The assignment order differs from the parameter order, but each field takes its own
    // parameter, so the order has no effect.
    this.deviceLocalContactsSyncSuggestionId = deviceLocalContactsSyncSuggestionId;
    this.eligibleAndNotDisabledDcAccounts = eligibleAndNotDisabledDcAccounts;
    this.simImportEligibleAccounts = simImportEligibleAccounts;
    this.recommendedToShow = recommendedToShow;
    this.allowedAccounts = allowedAccounts;
  }

  /** Whether device local contacts sync is turned on. */
  public boolean getIsDeviceLocalContactsSyncOn() {
    return isDeviceLocalContactsSyncOn;
  }

  /** Whether device local contacts sync is recommended. */
  public boolean getIsDeviceLocalContactsSyncRecommended() {
    return isDeviceLocalContactsSyncRecommended;
  }

  /** Accounts which are eligible and not disabled for DC, or an empty list. */
  public CardList<Account> getEligibleAndNotDisabledDcAccounts() {
    // A null field is reported as CountedList.EMPTY, so neither callers nor writeToParcel see null
    // for this list.
    if (eligibleAndNotDisabledDcAccounts == null) {
      int flags = CardList.FLAGS;
      return CountedList.EMPTY;
    }
    return CardList.copyOf(eligibleAndNotDisabledDcAccounts);
  }

  /** Accounts eligible for SIM import, or an empty list. */
  public CardList<Account> getSimImportEligibleAccounts() {
    // Same null-to-empty rule as the other list getters.
    if (simImportEligibleAccounts == null) {
      int flags = CardList.FLAGS;
      return CountedList.EMPTY;
    }
    return CardList.copyOf(simImportEligibleAccounts);
  }

  /** Id of the device local contacts sync suggestion. */
  public String getDeviceLocalContactsSyncSuggestionId() {
    return deviceLocalContactsSyncSuggestionId;
  }

  public boolean getRecommendedToShow() {
    return recommendedToShow;
  }

  /** Returns the allowed accounts, or an empty list. */
  public List<Account> getAllowedAccounts() {
    // Declared to return List rather than CardList, unlike the other two list getters, but it
    // follows the same null-to-empty rule.
    if (allowedAccounts == null) {
      int flags = CardList.FLAGS;
      return CountedList.EMPTY;
    }
    return CardList.copyOf(allowedAccounts);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContactsConsentsCoarseStatus)) {
      return false;
    }
    ContactsConsentsCoarseStatus coarseStatus = (ContactsConsentsCoarseStatus) other;
    // Compares the stored fields, not the getters' results, so null lists are compared as null
    // rather than as the empty list the getters would return.
    return isDeviceLocalContactsSyncOn == coarseStatus.isDeviceLocalContactsSyncOn
        && isDeviceLocalContactsSyncRecommended == coarseStatus.isDeviceLocalContactsSyncRecommended
        && EnumUtils.equal(
            simImportEligibleAccounts,
            coarseStatus.simImportEligibleAccounts)
        && EnumUtils.equal(
            eligibleAndNotDisabledDcAccounts,
            coarseStatus.eligibleAndNotDisabledDcAccounts)
        && EnumUtils.equal(deviceLocalContactsSyncSuggestionId, coarseStatus.deviceLocalContactsSyncSuggestionId)
        && recommendedToShow == coarseStatus.recommendedToShow
        && EnumUtils.equal(allowedAccounts, coarseStatus.allowedAccounts);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven stored fields that equals compares, so equal objects get equal hashes.
    return Arrays.hashCode(
        new Object[] {
          isDeviceLocalContactsSyncOn,
          isDeviceLocalContactsSyncRecommended,
          eligibleAndNotDisabledDcAccounts,
          simImportEligibleAccounts,
          deviceLocalContactsSyncSuggestionId,
          recommendedToShow,
          allowedAccounts
        });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObjectHeader(dest);
    // Field numbers follow the constructor's parameter order, 1 to 7.
    ParcelWriter.writeBoolean(dest, 1, getIsDeviceLocalContactsSyncOn());
    ParcelWriter.writeBoolean(dest, 2, getIsDeviceLocalContactsSyncRecommended());
    // Goes through the getter, so a null field is written as an empty typed list.
    ParcelWriter.writeTypedList(dest, 3, getEligibleAndNotDisabledDcAccounts());
    ParcelWriter.writeTypedList(dest, 4, getSimImportEligibleAccounts());
    ParcelWriter.writeString(dest, 5, getDeviceLocalContactsSyncSuggestionId());
    ParcelWriter.writeBoolean(dest, 6, getRecommendedToShow());
    // Written last as field 7. The field may be null in the object, but the getter supplies the
    // empty list.
    ParcelWriter.writeTypedList(dest, 7, getAllowedAccounts());
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
