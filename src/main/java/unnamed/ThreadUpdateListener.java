/*
 * Callbacks for thread-state insertion, thread sync completion and thread-state removal, each
 * given the affected account.
 */
package unnamed;

import java.util.List;

public interface ThreadUpdateListener {
   void onThreadStateInserted(AccountRow account, Long threadStateId, SyncResponse response);
   void onThreadsSynced(AccountRow account, Inner syncEventMetadata, String newStartToken, int version, SyncType syncType, List threads);
   void onThreadStateRemoved(AccountRow account, SyncResponse response);
}
