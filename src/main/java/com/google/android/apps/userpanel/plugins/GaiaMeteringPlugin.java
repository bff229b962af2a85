package com.google.android.apps.userpanel.plugins;

import static java.util.Objects.requireNonNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Inject;
import unnamed.MobileFeature;

/**
 * Meters the Google (Gaia) accounts signed in on the device: each account is recorded when it is
 * first seen. The accounts already recorded are kept in GaiaPrefs.
 */
public class GaiaMeteringPlugin implements MeteringPlugin {
  static final String GOOGLE_ACCOUNT_TYPE = "com.google";

  private static final String RECORDED_ACCOUNTS = "recordedAccounts";

  private final AccountManager accountManager;
  private final SharedPreferences prefs;
  private final MobileFeatureManager mobileFeatureManager;

  @Inject
  public GaiaMeteringPlugin(
      AccountManager accountManager,
      SharedPreferencesFactory sharedPreferencesFactory,
      MobileFeatureManager mobileFeatureManager) {
    this.accountManager = requireNonNull(accountManager);
    this.prefs = sharedPreferencesFactory.create("GaiaPrefs", AppProcess.MAIN);
    this.mobileFeatureManager = requireNonNull(mobileFeatureManager);
  }

  @Override
  public MobileFeature getType() {
    return MobileFeature.GAIA_COLLECTION;
  }

  @Override
  public synchronized List<MobileClient.DataItem> poll() {
    List<MobileClient.DataItem> items = new ArrayList<>();
    if (!this.mobileFeatureManager.isFeatureEnabled(MobileFeature.GAIA_COLLECTION)) {
      return items;
    }
    Set<String> recorded = new HashSet<>(this.prefs.getStringSet(RECORDED_ACCOUNTS, new HashSet<>()));
    Set<String> current = new HashSet<>();
    long nowUsec = Clock.currentTimeUsec();
    for (Account account : this.accountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
      current.add(account.name);
      if (!recorded.contains(account.name)) {
        items.add(DataItems.create(account.name, nowUsec));
      }
    }
    // Accounts removed from the device are forgotten, so they are recorded again if they return.
    this.prefs.edit().putStringSet(RECORDED_ACCOUNTS, current).apply();
    return items;
  }

  @Override
  public void stopTracking() {
    // Accounts are read afresh on each poll; nothing is tracked between polls.
  }

  @Override
  public synchronized void clear(boolean deleteState) {
    if (deleteState) {
      this.prefs.edit().clear().apply();
    }
  }
}
