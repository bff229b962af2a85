/*
 * Reacts to account and thread events by updating registration storage and sending a log event for
 * each change. An added thread passes three checks in order: first it is removed if it was deleted
 * remotely or has expired, then an optional client filter may drop it, and finally it is inserted
 * or replaced, with the outcome choosing the logged event. Account clean-up and remote dismissal
 * wipe every stored entry for the account and log them as removed, each with its own reason. The
 * lazily resolved filter is read for each added thread, and the clock supplies the current time
 * for expiry checks.
 */
package unnamed;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ComponentScope
public final class NotificationRegistrar implements ThreadEventHandler, RegistrationListener {
    private final RegistrationStorage storage;
    private final Lazy lazyFilter;
    private final EventLoggerFactory eventLoggerFactory;
    private final Clock2 clock;

    static {
        SdkInitializer.create("");
    }

    @InjectConstructor
    public NotificationRegistrar(ThreadUpdateListener threadUpdateListener, RegistrationStorage storage,
                                  ThreadProcessingListener threadProcessingListener, Lazy lazyFilter,
                                  EventLoggerFactory eventLoggerFactory, Clock2 clock) {
        // These calls null-check every injected dependency. The update and processing listeners
        // are only checked and are never stored.
        threadUpdateListener.getClass();
        storage.getClass();
        threadProcessingListener.getClass();
        lazyFilter.getClass();
        eventLoggerFactory.getClass();
        clock.getClass();
        this.storage = storage;
        this.lazyFilter = lazyFilter;
        this.eventLoggerFactory = eventLoggerFactory;
        this.clock = clock;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void updateExpiry(AccountRow account, long deadlineMs) {
        // Delegates straight to storage, passing the deadline unchanged as the cut-off timestamp.
        this.storage.deleteExpiredBefore(account, deadlineMs);
    }

    @Override
    public final void onAccountDataCleaned(AccountRow account) {
        RegistrationStorage storage = this.storage;
        // The stored entries are read before deleteAll so that the removal log can still name
        // them.
        CardList cardList = storage.getByAccount(account);
        storage.deleteAll(account);
        LogEventBuilder log = this.eventLoggerFactory.createForInteraction(StorageEvent.REMOVED);
        log.setThread(account);
        log.setTargetIds(cardList);
        LogEvent event = (LogEvent) log;
        // Origin code 3 is set on every event this class sends.
        event.originCode = 3;
        event.removalReason = RemovalReason.ACCOUNT_DATA_CLEANED;
        log.send();
    }

    @Override
    public final void onDismissed(AccountRow account) {
        RegistrationStorage storage = this.storage;
        CardList cardList = storage.getByAccount(account);
        storage.deleteAll(account);
        LogEventBuilder log = this.eventLoggerFactory.createForInteraction(StorageEvent.REMOVED);
        log.setThread(account);
        log.setTargetIds(cardList);
        LogEvent event = (LogEvent) log;
        event.originCode = 3;
        // The steps are the same as in onAccountDataCleaned; only this removal reason differs.
        event.removalReason = RemovalReason.DISMISSED_REMOTE;
        log.send();
    }

    @Override
    public final void onAdded(AccountRow account, List threads, EventTimingState timingState) {
        // Collects the ids of threads that were actually inserted or replaced.
        ArrayList addedIds = new ArrayList();

        for (ChimeSystemTrayThread thread : (Iterable<ChimeSystemTrayThread>) threads) {
            // The id is wrapped in a one-element array for the varargs delete call below.
            String[] id = { thread.threadId };
            Optional2 removeReason;

            // A deletion status of 3 counts as remote dismissal and takes priority over any expiry
            // check.
            if (thread.deletionStatus == 3) {
                removeReason = Optional2.of(RemovalReason.DISMISSED_REMOTE);
            } else {
                // Expiration is stored in microseconds; compare against the clock in milliseconds.
                long expiry = thread.expirationTimestampUsec;
                // A zero or negative expiry sets no removal reason, so the thread goes on to the
                // filter and storage.
                if (expiry <= 0) {
                    removeReason = EmptyOptional.INSTANCE;
                } else {
                    // For example, an expiry of 5,000,000 microseconds converts to 5,000 ms; if
                    // the clock reads 5,000 ms or later, the thread counts as expired.
                    long expiryMs = TimeUnit.MILLISECONDS.convert(expiry, TimeUnit.MICROSECONDS);
                    long nowMs = this.clock.now().toEpochMilli();
                    removeReason = expiryMs <= nowMs ? Optional2.of(RemovalReason.EXPIRED) : EmptyOptional.INSTANCE;
                }
            }

            if (removeReason.isPresent()) {
                // The removal is logged only when storage reports a deletion. Either way, the
                // thread is skipped and never inserted.
                if (this.storage.tryDeleteByIds(account, Arrays.copyOf(id, 1))) {
                    LogEventBuilder log = this.eventLoggerFactory.createForInteraction(StorageEvent.REMOVED);
                    log.setThread(account);
                    log.setDetails(thread);
                    LogEvent event = (LogEvent) log;
                    event.originCode = 3;
                    event.removalReason = (RemovalReason) removeReason.get();
                    log.send();
                }
                continue;
            }

            // The filter binding is optional; when it is absent, every thread that was not removed
            // goes straight to storage.
            if (((Optional2) this.lazyFilter.get()).isPresent()) {
                RegistrationFilter filter = (RegistrationFilter) ((Optional2) this.lazyFilter.get()).get();
                ThreadInfo listener = NvlProtoUtils.toThreadInfo(thread);
                TaskHelper.validate(timingState);
                boolean dropped = filter.intercept(listener).dropped;

                // A dropped thread is logged with a drop reason and skipped, so it never reaches
                // storage.
                if (dropped) {
                    LogEventBuilder log = this.eventLoggerFactory.createForDropReason(DropReason.DROPPED_BY_CLIENT);
                    log.setThread(account);
                    log.setDetails(thread);
                    ((LogEvent) log).originCode = 3;
                    log.send();
                    continue;
                }
            }

            InsertResult result = this.storage.insertOrReplace(account, thread);
            if (result != null) {
                // Ordinals 0 and 1 log the added and replaced events, 2 and 3 log nothing, and any
                // other ordinal throws.
                switch (result.ordinal()) {
                    case 0: {
                        LogEventBuilder log = this.eventLoggerFactory.createForInteraction(StorageEvent.ADDED_TO_STORAGE);
                        log.setThread(account);
                        log.setDetails(thread);
                        ((LogEvent) log).originCode = 3;
                        log.send();
                        break;
                    }
                    case 1: {
                        LogEventBuilder log = this.eventLoggerFactory.createForInteraction(StorageEvent.REPLACED_IN_STORAGE);
                        log.setThread(account);
                        log.setDetails(thread);
                        ((LogEvent) log).originCode = 3;
                        log.send();
                        break;
                    }
                    case 2:
                    case 3:
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }

                // Only inserted or replaced results record the thread id.
                boolean wasInserted = result == InsertResult.INSERTED || result == InsertResult.REPLACED;
                if (wasInserted) {
                    addedIds.add(thread.threadId);
                }
                continue;
            }

            // A null insert result throws UnmatchedBranchException.
            throw new UnmatchedBranchException();
        }

        addedIds.isEmpty();
    }

    @Override
    public final void onRemoveRequested(AccountRow account, List filterKeys, Inner ids,
                                        int mode, RemovalReason source) {
        // The ids argument must be non-null. With mode 0 nothing in storage changes, and the
        // method ends by throwing.
        ids.getClass();
        if (mode != 0) {
            source.getClass();

            String[] strings = (String[]) filterKeys.toArray(new String[0]);
            // Only event type 3 deletes the matching entries. Every other type, 0 included,
            // updates their sessions with ids instead.
            int eventType = EnumUtils.typeOf(ids.type);

            if (eventType == 0 || eventType != 3) {
                this.storage.updateSessions(account, ids, Arrays.copyOf(strings, strings.length));
                return;
            }

            // The entries are fetched before deletion so the log can list them. The removal is
            // logged whether or not the delete reports success.
            CardList stored = this.storage.getByIds(account, Arrays.copyOf(strings, strings.length));
            this.storage.tryDeleteByIds(account, Arrays.copyOf(strings, strings.length));
            LogEventBuilder log = this.eventLoggerFactory.createForInteraction(StorageEvent.REMOVED);
            log.setThread(account);
            log.setTargetIds(stored);
            LogEvent event = (LogEvent) log;
            event.originCode = 3;
            event.removalReason = source;
            log.send();
            return;
        }
        throw null;
    }
}
