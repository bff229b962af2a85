/*
 * Coordinates processing of thread batches and removal updates for an account, and logs drop and
 * dismissal events for them. processThreads wraps a batch in a ThreadProcessingTask and runs it on
 * the calling thread while holding the injected lock. The task reads this object's public fields
 * and static helpers. handleUpdate handles removal requests and forwards them to each
 * ProcessorChain in the lazily resolved set.
 */
package unnamed;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;

@ComponentScope
public final class ThreadProcessingController implements ThreadProcessor {

    /**
     * Resolved only on first get; yields the Set of ProcessorChain instances notified both here
     * and by the task.
     */
    public final Lazy processors;
    private final Lock lock;
    public final ThreadStore threadStore;
    /**
     * Lazy of an Optional2 holding a ClientDropPolicy; when the optional is empty, the task skips
     * client-side drop decisions.
     */
    public final Lazy threadStateProvider;
    public final EventLoggerFactory notificationEventFactory;
    public final ThreadFetcher threadFetcher;
    public final Clock2 clock;

    /**
     * Applied to threads the store no longer holds: their state reason becomes the drop reason
     * that is logged.
     */
    public static final ReasonMap stateToDropReason =
            ReasonMap.of(StateReason.DISMISSED_REMOTE, DropReason.DROPPED_BY_STATE,
                         StateReason.EXPIRED, DropReason.DROPPED_EXPIRED);

    /**
     * Applied to threads the store still holds: their state reason becomes the interaction reason
     * logged as a dismissal.
     */
    public static final ReasonMap stateToEventReason =
            ReasonMap.of(StateReason.DISMISSED_REMOTE, InteractionReason.DISMISSED_REMOTE,
                         StateReason.EXPIRED, InteractionReason.EXPIRED);

    @Inject
    public ThreadProcessingController(ThreadStore threadStore,
                                      Lazy processors,
                                      Lazy threadStateProvider,
                                      EventLoggerFactory notificationEventFactory,
                                      ThreadFetcher threadFetcher,
                                      Clock2 clock,
                                      Lock lock) {
        this.threadStore = threadStore;
        this.processors = processors;
        this.threadStateProvider = threadStateProvider;
        this.notificationEventFactory = notificationEventFactory;
        this.threadFetcher = threadFetcher;
        this.clock = clock;
        this.lock = lock;
    }

    /**
     * Keeps the input order and any duplicates; threads a, b, a give ids a, b, a.
     */
    public static CardList extractIds(List threads) {
        ArrayList ids = new ArrayList();
        Iterator it = threads.iterator();
        while (it.hasNext()) {
            ChimeSystemTrayThread thread = (ChimeSystemTrayThread) it.next();
            ids.add(thread.threadId);
        }
        return CardList.copyOf(ids);
    }

    /**
     * With match true, keeps threads whose id is in ids; with match false, keeps those whose id is
     * not, in both cases preserving order. For ids {a} and threads a, b, true gives [a] and false
     * gives [b].
     */
    public static CardList filterByMembership(boolean match, List threads, Set ids) {
        ImmutableListBuilder builder = new ImmutableListBuilder();
        Iterator it = threads.iterator();
        while (it.hasNext()) {
            ChimeSystemTrayThread thread = (ChimeSystemTrayThread) it.next();
            if ((ids.contains(thread.threadId)) == match) {
                builder.add(thread);
            }
        }
        return builder.build();
    }

    /**
     * A thread counts as dismissed when either its tray behaviour or its deletion status equals 3.
     */
    public static boolean isDismissed(ChimeSystemTrayThread thread) {
        return thread.systemTrayBehavior == 3 || thread.deletionStatus == 3;
    }

    @Override
    public final void processThreads(AccountRow account,
                                     List threads,
                                     Timeout timeout,
                                     EventTimingState traceInfo,
                                     boolean forceNotification) {
        Runnable task = new ThreadProcessingTask(this, account, threads, timeout, traceInfo, forceNotification);
        // Batches are processed one at a time under the shared processing lock.
        lock.lock();
        try {
            task.run();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void handleUpdate(AccountRow account,
                                   List threads,
                                   Inner inner,
                                   int phase,
                                   UpdateEvent event) {
        // An empty batch returns before any store lookup or chain notification.
        if (threads.isEmpty()) {
            return;
        }

        // The same value-3 test as isDismissed, applied to the update's own normalised fields.
        int systemTrayBehavior = EnumUtils.normalize(inner.systemTrayBehavior);
        boolean shouldDismiss = false;
        if (systemTrayBehavior != 0 && systemTrayBehavior == 3) {
            shouldDismiss = true;
        } else {
            int deletionStatus = EnumUtils.normalize(inner.deletionStatus);
            if (deletionStatus != 0 && deletionStatus == 3) {
                shouldDismiss = true;
            }
        }

        if (shouldDismiss) {
            List found = threadStore.findThreads(account, threads, null, event);
            // Dismissals are logged only in phase 4 and only for threads the store actually
            // returned.
            if (phase == 4 && !found.isEmpty()) {
                dismissThreads(InteractionReason.DISMISSED_REMOTE, account, found, null);
            }
        }

        StateReason reason = event.reason;
        // Chains are told about the removal whether or not anything was dismissed above.
        Iterator it = ((Set) processors.get()).iterator();
        while (it.hasNext()) {
            ProcessorChain chain = (ProcessorChain) it.next();
            chain.onRemoveRequested(account, threads, inner, phase, reason);
        }
    }

    public final void dropThreads(DropReason dropReason,
                                  AccountRow account,
                                  ClientDropReason clientDropReason,
                                  List threads,
                                  EventTimingState traceInfo) {
        // Drop events go out at priority 2. The client drop reason is attached only when non-null,
        // which the task supplies only for policy drops.
        LogEventBuilder builder = notificationEventFactory.createForDropReason(dropReason);
        builder.setThread(account);
        builder.setTargetIds(threads);
        ((LogEventImpl) builder).priority = 2;
        ((LogEventImpl) builder).traceInfo = traceInfo;
        if (clientDropReason != null) {
            ((LogEventImpl) builder).clientDropReason = clientDropReason;
        }
        builder.send();
    }

    /**
     * Unlike dropThreads, dismissal events set no priority and no client reason.
     */
    public final void dismissThreads(InteractionReason interactionReason,
                                     AccountRow account,
                                     List threads,
                                     EventTimingState traceInfo) {
        LogEventBuilder builder = notificationEventFactory.createForInteraction(interactionReason);
        builder.setThread(account);
        builder.setTargetIds(threads);
        ((LogEventImpl) builder).traceInfo = traceInfo;
        builder.send();
    }
}
