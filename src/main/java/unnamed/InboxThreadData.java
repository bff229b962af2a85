/*
 * Read view of a stored thread: its id, payload and actions.
 */
package unnamed;

import java.util.List;

public interface InboxThreadData {
   String getThreadId();

   ActionProto getPayload();

   List getActions();
}
