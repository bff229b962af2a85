/*
 * Holds the options for a contacts consent flow: six show or use flags, an optional starting
 * account, an optional header text and an optional account list. The constructor stores each
 * argument unchanged, and the getters return the stored values, nulls included. writeToParcel
 * writes all nine values through the getters as fields 1 to 9 in constructor order. equals and
 * hashCode cover the same nine fields.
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

/** Configuration of the contacts consents flow. */
public final class ContactsConsentsConfig extends AbstractSafeParcelable {
  private final boolean showDeviceLocalContactsSyncConsent;

  private final boolean showDcConsent;

  private final boolean showSimImport;

  /** The initially selected account; may be null. */
  private final Account initialAccount;

  /** Whether to show the account picker. */
  private final boolean showAccountPicker;

  private final boolean showDismissSpeedBump;

  /** Custom choice header; may be null. */
  private final String customChoiceHeader;

  /** May be null. */
  private final List<Account> googleAccounts;

  /** Whether to use preselected options. */
  private final boolean usePreselectedOptions;

  /**
   * The Parcelable convention has the platform look up this creator to rebuild instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<ContactsConsentsConfig> CREATOR =
      new IndexedParcelCreator(5);

  public ContactsConsentsConfig(
      boolean showDeviceLocalContactsSyncConsent,
      boolean showDcConsent,
      boolean showSimImport,
      Account initialAccount,
      boolean showAccountPicker,
      boolean showDismissSpeedBump,
      String customChoiceHeader,
      List<Account> googleAccounts,
      boolean usePreselectedOptions) {
    this.showDeviceLocalContactsSyncConsent = showDeviceLocalContactsSyncConsent;
    this.showDcConsent = showDcConsent;
    this.showSimImport = showSimImport;
    this.initialAccount = initialAccount;
    this.showAccountPicker = showAccountPicker;
    this.showDismissSpeedBump = showDismissSpeedBump;
    this.customChoiceHeader = customChoiceHeader;
    // Stored as given; nothing here or in getGoogleAccounts turns null into an empty list.
    this.googleAccounts = googleAccounts;
    this.usePreselectedOptions = usePreselectedOptions;
  }

  public boolean getShowDeviceLocalContactsSyncConsent() {
    return showDeviceLocalContactsSyncConsent;
  }

  public boolean getShowDcConsent() {
    return showDcConsent;
  }

  public boolean getShowSimImport() {
    return showSimImport;
  }

  /**
   * Returns null when no initial account was supplied.
   */
  public Account getInitialAccount() {
    return initialAccount;
  }

  public boolean getShowAccountPicker() {
    return showAccountPicker;
  }

  public boolean getShowDismissSpeedBump() {
    return showDismissSpeedBump;
  }

  public String getCustomChoiceHeader() {
    return customChoiceHeader;
  }

  /**
   * Returns the stored list, which may be null, unlike the list getters in
   * ContactsConsentsCoarseStatus.
   */
  public List<Account> getGoogleAccounts() {
    return googleAccounts;
  }

  public boolean getUsePreselectedOptions() {
    return usePreselectedOptions;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContactsConsentsConfig)) {
      return false;
    }
    ContactsConsentsConfig config = (ContactsConsentsConfig) other;
    // Compares the six primitive flags first, then the three nullable reference fields through
    // EnumUtils.equal.
    return showDeviceLocalContactsSyncConsent == config.showDeviceLocalContactsSyncConsent
        && showDcConsent == config.showDcConsent
        && showSimImport == config.showSimImport
        && showAccountPicker == config.showAccountPicker
        && showDismissSpeedBump == config.showDismissSpeedBump
        && usePreselectedOptions == config.usePreselectedOptions
        && EnumUtils.equal(initialAccount, config.initialAccount)
        && EnumUtils.equal(customChoiceHeader, config.customChoiceHeader)
        && EnumUtils.equal(googleAccounts, config.googleAccounts);
  }

  @Override
  public int hashCode() {
    // The array lists usePreselectedOptions before showDismissSpeedBump, unlike equals and the
    // field order. That changes only the hash value, which stays consistent with equals because
    // both use the same nine fields.
    return Arrays.hashCode(
        new Object[] {
          showDeviceLocalContactsSyncConsent,
          showDcConsent,
          showSimImport,
          initialAccount,
          showAccountPicker,
          usePreselectedOptions,
          showDismissSpeedBump,
          customChoiceHeader,
          googleAccounts,
        });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field numbers follow the constructor's parameter order, so 4 is the account and 8 the list;
    // renumbering changes the Parcel layout.
    int start = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeBoolean(dest, 1, getShowDeviceLocalContactsSyncConsent());
    ParcelWriter.writeBoolean(dest, 2, getShowDcConsent());
    ParcelWriter.writeBoolean(dest, 3, getShowSimImport());
    // initialAccount may be null here, and the caller's flags are passed on for the nested
    // Account.
    ParcelWriter.writeParcelable(dest, 4, getInitialAccount(), flags);
    ParcelWriter.writeBoolean(dest, 5, getShowAccountPicker());
    ParcelWriter.writeBoolean(dest, 6, getShowDismissSpeedBump());
    // customChoiceHeader may be null.
    ParcelWriter.writeString(dest, 7, getCustomChoiceHeader());
    // The list goes out as stored, possibly null.
    ParcelWriter.writeTypedList(dest, 8, getGoogleAccounts());
    ParcelWriter.writeBoolean(dest, 9, getUsePreselectedOptions());
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
