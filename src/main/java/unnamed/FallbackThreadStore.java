/*
 * Thread access on top of a ThreadStore. getOrCreateThread returns the stored thread, or inserts a
 * new system-tray thread when none is found. markRead sets an existing thread's read state and
 * ignores unknown keys.
 */
package unnamed;

@ComponentScope
public final class FallbackThreadStore implements ThreadAccessor {
    private final ThreadStore store;

    @InjectConstructor
    public FallbackThreadStore(ThreadStore store) {
        this.store = store;
    }

    @Override // unnamed.ThreadAccessor
    public final RequestHeader getOrCreateThread(ThreadKey threadId) throws ThreadStoreException {
        RequestHeader thread;
        try {
            thread = this.store.find(threadId);
        } catch (ThreadNotFoundException e) {
            // On a miss, a new header is built with only the thread key and a SYSTEM_TRAY
            // placement, then inserted.
            RequestHeaderBuilder builder = RequestHeader.newBuilder();
            builder.setThread(threadId);
            NotificationPlacement notificationPlacement = NotificationPlacement.SYSTEM_TRAY;
            builder.placement = new PlacementWrapper(notificationPlacement);
            RequestHeader newThread = builder.build();
            ThreadStore store = this.store;
            AccountList threads = AccountList.of(newThread);
            threads.getClass();
            Long[] ids;
            try {
                ids = ((ThreadStoreImpl) store).dao.insert(threads);
            } catch (Exception insertError) {
                throw new ThreadStoreException(insertError);
            }
            // The insert must report exactly one generated id; the returned header is a copy of
            // the new one with that id set.
            if (ids.length != 1) {
                throw new ThreadStoreException();
            }
            RequestHeaderBuilder savedBuilder = new RequestHeaderBuilder(newThread);
            savedBuilder.setId(ids[0]);
            thread = savedBuilder.build();
        }
        return thread;
    }

    @Override // unnamed.ThreadAccessor
    public final void markRead(String threadKey) {
        // Holding the store's monitor keeps another markRead from running between this find and
        // save.
        synchronized (this.store) {
            try {
                // When no thread matches the key, ThreadNotFoundException is swallowed and nothing
                // is saved.
                RequestHeader threadToMarkRead = this.store.find(new ThreadIdRequest(threadKey));
                RequestHeaderBuilder editedThread = new RequestHeaderBuilder(threadToMarkRead);
                editedThread.setReadState(2);
                this.store.save(AccountList.of(editedThread.build()));
            } catch (ThreadNotFoundException e) {
            }
        }
    }
}
