/*
 * Walks every stored account and schedules registration for each one whose status is 1, 2 or 3.
 * For each qualifying account it checks that the name is non-empty and that a sender project id is
 * configured, then confirms the account is on the device. It then inserts the account into
 * storage, updates it, and hands the inserted row with the caller's EventType to the registration
 * scheduler. A missing device account or a failed insert reports that account through
 * onRegistrationFailed and moves on to the next account.
 */
package com.google.android.libraries.notifications.registration.impl;

import android.text.TextUtils;

import java.util.List;

import unnamed.AccountInput;
import unnamed.AccountInsertException;
import unnamed.AccountRow;
import unnamed.ChimeRegistrationSyncer;
import unnamed.ComponentScope;
import unnamed.ErrorReporter;
import unnamed.EventType;
import unnamed.Inject;
import unnamed.LogCall;
import unnamed.PlayServicesPreconditions;
import unnamed.RegistrationHandler;
import unnamed.ThreadUtil;

/**
 * Schedules registration for the stored accounts that need it.
 */
@ComponentScope
public final class ChimeRegistrationSyncerImpl implements ChimeRegistrationSyncer {
  /**
   * Uses field injection, so registrationHandler is null until Dagger fills it; registerAccounts
   * must not run before that.
   */
  @Inject
  public ChimeRegistrationSyncerImpl() {}

  @Inject public RegistrationHandler registrationHandler;

  @Override
  public void registerAccounts(EventType eventType) {
    // Callers must invoke this on the main thread.
    ThreadUtil.checkMainThread();
    RegistrationHandler registrationHandler = this.registrationHandler;
    // getAccounts is cast unchecked to List<AccountRow>, so a list holding other element types
    // would fail with a ClassCastException inside the loop.
    for (AccountRow account : (List<AccountRow>) registrationHandler.accountProvider.getAccounts()) {
      String accountName = account.accountName;
      int registrationStatus = account.registrationStatus;
      // Starts true and is cleared only when the shared config lacks a sender id, so every
      // qualifying account gets the same result.
      boolean hasSenderProjectId = true;
      // Only accounts in one of these states get registered.
      if (registrationStatus != 1 && registrationStatus != 2 && registrationStatus != 3) {
        continue;
      }
      // These argument checks are not caught in the loop, so unlike the device and insert failures
      // below they never reach onRegistrationFailed.
      PlayServicesPreconditions.checkArgument(!TextUtils.isEmpty(accountName), "Account name must not be empty.");
      if (registrationHandler.gnpConfig.gcmSenderProjectId == null) {
        hasSenderProjectId = false;
      }
      PlayServicesPreconditions.checkArgument(hasSenderProjectId, "GcmSenderProjectId must be set on GnpConfig");
      // Example: with status 2 and a name absent from the device, the loop logs a warning, reports
      // the failure, and skips insert and scheduling.
      if (!registrationHandler.deviceAccountsUtil.isAccountOnDevice(accountName)) {
        ((LogCall) ((LogCall) RegistrationHandler.logger.warning())
            .withLogSite(
                "com/google/android/libraries/notifications/registration/impl/RegistrationHandler",
                "register", 91, "RegistrationHandler.java"))
            .log("Registration failed. Provided account is not available on device.");
        new Exception("Account intended to register is not available on device.");
        registrationHandler.onRegistrationFailed(accountName);
        continue;
      }
      // The scheduler is given this inserted row rather than the loop's row, so it sees whatever
      // insertAccount stored.
      AccountRow insertedAccount;
      try {
        insertedAccount = registrationHandler.accountStorage.insertAccount(new AccountInput(accountName));
      } catch (AccountInsertException exception) {
        ErrorReporter.logError(RegistrationHandler.logger.error(),
            "Registration failed. Error inserting account.",
            "com/google/android/libraries/notifications/registration/impl/RegistrationHandler", "register",
            'f', "RegistrationHandler.java", exception);
        // A failed insert stops this account before updateAccount and scheduling run, and the loop
        // continues with the next account.
        registrationHandler.onRegistrationFailed(accountName);
        continue;
      }
      // Runs only after a successful insert and before scheduling.
      registrationHandler.accountStorage.updateAccount(accountName);
      ((LogCall) ((LogCall) RegistrationHandler.logger.info())
          .withLogSite(
              "com/google/android/libraries/notifications/registration/impl/RegistrationHandler",
              "register", 129, "RegistrationHandler.java"))
          .log("Registration scheduled for account: %s.", accountName);
      registrationHandler.registrationScheduler.scheduleRegistration(insertedAccount, eventType);
    }
  }
}
