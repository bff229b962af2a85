/*
 * InboxListener extension adding a single no-argument callback, onThreadsChanged.
 */
package unnamed;

public interface InboxThreadUpdatable extends InboxListener {
   void onThreadsChanged();
}
