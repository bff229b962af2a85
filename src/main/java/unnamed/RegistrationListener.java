/*
 * Callbacks for account and thread lifecycle events: expiry updates, account clean-up, remote
 * dismissal, thread additions, removal requests, and start and stop.
 */
package unnamed;

import java.util.List;

public interface RegistrationListener {

  void updateExpiry(AccountRow account, long deadlineMs);

  void onAccountDataCleaned(AccountRow account);

  void onDismissed(AccountRow account);

  void onAdded(AccountRow account, List threads, EventTimingState timingState);

  void onRemoveRequested(
      AccountRow account, List filterKeys, Inner ids,
      int mode, RemovalReason source);

  void onStart();

  void onStop();
}
