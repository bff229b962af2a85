/*
 * Processes one batch of threads for an account in a fixed sequence. It fetches the latest state
 * for every id, merges newer state into each thread, and classifies each thread as dismissed,
 * expired, dropped by the client policy or handed to the thread store. It then notifies the
 * processor chains and logs the outcomes grouped by reason. All work runs synchronously inside
 * run, which ThreadProcessingController calls while holding its lock, using the controller's
 * fetcher, store, clock, policy provider and processor set.
 */
package unnamed;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ThreadProcessingTask implements Runnable {
    public final ThreadProcessingController controller;
    public final AccountRow account;
    public final List threads;
    public final Timeout timeout;
    public final EventTimingState traceInfo;
    public final boolean forceNotification;

    /**
     * Only stores the batch and its settings; nothing is fetched or processed until run is called.
     */
    public ThreadProcessingTask(ThreadProcessingController controller,
                                AccountRow account,
                                List threadList,
                                Timeout timeout,
                                EventTimingState traceInfo,
                                boolean forceNotification) {
        this.controller = controller;
        this.account = account;
        this.threads = threadList;
        this.timeout = timeout;
        this.traceInfo = traceInfo;
        this.forceNotification = forceNotification;
    }

    @Override
    public final void run() {
        // Ids are collected in batch order and fetched in one call, using the account's
        // credentials or null credentials when there is no account.
        String[] threadIds = new String[threads.size()];
        for (int i = 0; i < threads.size(); i++) {
            threadIds[i] = ((ChimeSystemTrayThread)threads.get(i)).threadId;
        }
        Credentials credentials = null;
        if (account != null) {
            credentials = account.credentials();
        }
        ThreadDataSource fetcher = (ThreadDataSource) controller.threadFetcher.forCredentials(credentials);
        List fetched = fetcher.fetch(threadIds);

        // A later state with the same id overwrites an earlier one, so only the last fetched state
        // per id is used.
        Map stateMap = new HashMap();
        for (Object obj : fetched) {
            ThreadState state = (ThreadState) obj;
            stateMap.put(state.threadId, state);
        }

        // Sized to the batch; threads, merged or not, are added in input order.
        ImmutableListBuilder builder = CardList.withCapacity(threads.size());
        List dismissedInitial = new ArrayList();

        for (Object obj : threads) {
            ChimeSystemTrayThread thread = (ChimeSystemTrayThread) obj;
            ThreadState state = (ThreadState) stateMap.get(thread.threadId);
            // Fetched state wins only when strictly newer. A thread at version 5 with state at
            // version 7 takes the state's read, deletion, count and tray fields, while equal
            // versions keep the thread as received.
            if (state != null && state.lastUpdatedVersion > thread.lastUpdatedVersion) {
                ChimeSystemTrayThreadBuilder threadBuilder = new ChimeSystemTrayThreadBuilder(thread);
                threadBuilder.setReadState(state.readState);
                threadBuilder.setDeletionStatus(state.deletionStatus);
                threadBuilder.setCountBehavior(state.countBehavior);
                threadBuilder.setSystemTrayBehavior(state.systemTrayBehavior);
                ChimeSystemTrayThread updatedThread = threadBuilder.build();
                // Threads that became dismissed only through this merge are logged once as already
                // dismissed, and still flow on as ordinary dismissed threads below.
                if (!ThreadProcessingController.isDismissed(thread) && ThreadProcessingController.isDismissed(updatedThread)) {
                    dismissedInitial.add(updatedThread);
                }
                thread = updatedThread;
            }
            builder.add(thread);
        }

        EventTimingState traceInfo = this.traceInfo;
        if (!dismissedInitial.isEmpty()) {
            LogEventBuilder dismissBuilder = controller.notificationEventFactory.createForDropReason(DropReason.THREAD_ALREADY_DISMISSED);
            dismissBuilder.setThread(account);
            dismissBuilder.setTargetIds(dismissedInitial);
            ((LogEventImpl) dismissBuilder).priority = 2;
            ((LogEventImpl) dismissBuilder).traceInfo = traceInfo;
            dismissBuilder.send();
        }

        List updatedThreads = builder.build();

        // EnumMaps iterate in enum declaration order, which fixes the order of the events logged
        // below.
        Map clientDropMap = new EnumMap(ClientDropReason.class);
        EnumMap stateMapEntries = new EnumMap(StateReason.class);
        ArrayList finalProcessed = new ArrayList();

        Lazy processorChainer = controller.processors;
        // Bounded by the list's count field. Every thread is appended to finalProcessed whichever
        // branch it takes, client drops included.
        for (int i = 0; i < ((CountedList) updatedThreads).count; i++) {
            ChimeSystemTrayThread thread = (ChimeSystemTrayThread) updatedThreads.get(i);
            Optional2 reason;
            // Dismissal takes precedence over expiry. Such threads are only bucketed here and
            // logged after the loop; they never reach the store's processThread.
            if (ThreadProcessingController.isDismissed(thread)) {
                reason = Optional2.of(StateReason.DISMISSED_REMOTE);
            } else {
                long exp = thread.expirationTimestampUsec;
                // Expiry is stored in microseconds and compared in milliseconds. For example,
                // 2,500,000 µs becomes 2,500 ms and counts as expired once the clock reaches that
                // instant; zero or negative means no expiry.
                if (exp > 0L) {
                    long millis = TimeUnit.MILLISECONDS.convert(exp, TimeUnit.MICROSECONDS);
                    long now = controller.clock.instant().toEpochMilli();
                    if (millis <= now) {
                        reason = Optional2.of(StateReason.EXPIRED);
                    } else {
                        reason = Absent.INSTANCE;
                    }
                } else {
                    reason = Absent.INSTANCE;
                }
            }

            if (reason.isPresent()) {
                StateReason r = (StateReason) reason.get();
                // Threads are grouped by state reason so that each reason is logged together after
                // the loop.
                List bucket = (List) stateMapEntries.computeIfAbsent(r, new ListSupplier(2));
                bucket.add(thread);
                finalProcessed.add(thread);
                continue;
            }

            // Every chain gets onStop once for each thread that is neither dismissed nor expired,
            // before the policy check.
            Iterator it = ((Set) processorChainer.get()).iterator();
            while (it.hasNext()) {
                ProcessorChain chain = (ProcessorChain) it.next();
                chain.onStop();
            }

            boolean forceNotification = this.forceNotification;
            Timeout timeout = this.timeout;
            // The policy provider is consulted for each remaining thread; an empty Optional2 sends
            // the thread straight to the store.
            Optional2 policyOpt = (Optional2) controller.threadStateProvider.get();
            boolean hasPolicy = policyOpt.isPresent();
            // With a policy present it decides per thread. Dropped threads are grouped by their
            // client reason and not processed; the rest go to the store.
            if (hasPolicy) {
                Clock2 clock = controller.clock;
                Lazy policyLazy = controller.threadStateProvider;
                long start = clock.millis();
                Object policyObj = policyLazy.get();
                ClientDropPolicy policy = (ClientDropPolicy) ((Optional2) policyObj).get();
                ClientThreadInput input = NvlProtoUtils.toClientInput(thread);
                TaskHelper.startTrace(traceInfo);
                ClientDropDecision decision = policy.decide(input);
                long end = clock.millis();
                if (decision.dropped) {
                    ClientDropReason key = decision.reason;
                    List list = (List) clientDropMap.get(key);
                    if (list == null) {
                        list = new ArrayList();
                        clientDropMap.put(key, list);
                    }
                    list.add(thread);
                } else {
                    // The latency covers resolving the policy and making the decision, and is
                    // stored only for kept threads. traceInfo is dereferenced here, so it must be
                    // non-null on this path.
                    traceInfo.clientDropCheckLatencyMs = end - start;
                    ThreadStore st = controller.threadStore;
                    ThreadProcessingContextBuilder tpcb = new ThreadProcessingContextBuilder();
                    // A null account yields the device target through
                    // NotificationTarget.fromAccount.
                    tpcb.setNotificationTarget(NotificationTarget.fromAccount(account));
                    tpcb.setForceNotification(forceNotification);
                    tpcb.setTimeout(timeout);
                    tpcb.setTraceInfo(traceInfo);
                    st.processThread(thread, tpcb.build());
                }
            } else {
                ThreadStore st = controller.threadStore;
                ThreadProcessingContextBuilder tpcb = new ThreadProcessingContextBuilder();
                tpcb.setNotificationTarget(NotificationTarget.fromAccount(account));
                tpcb.setForceNotification(forceNotification);
                tpcb.setTimeout(timeout);
                tpcb.setTraceInfo(traceInfo);
                st.processThread(thread, tpcb.build());
            }
            finalProcessed.add(thread);
        }

        // Chains receive the whole list once, including dismissed, expired and client-dropped
        // threads.
        if (!finalProcessed.isEmpty()) {
            Iterator it = ((Set) processorChainer.get()).iterator();
            while (it.hasNext()) {
                ProcessorChain chain = (ProcessorChain) it.next();
                chain.onAdded(account, finalProcessed, traceInfo);
            }
        }

        if (!stateMapEntries.isEmpty()) {
            ThreadStore st = controller.threadStore;
            // All dismissed and expired ids are merged into one list so the store is queried only
            // once.
            ArrayList allExpired = new ArrayList();
            Iterator it = stateMapEntries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                List val = (List) entry.getValue();
                CardList ids = ThreadProcessingController.extractIds(val);
                List copy = new ArrayList(ids);
                allExpired.addAll(copy);
            }
            CardList allExpiredList = CardList.copyOf(allExpired);

            EventListBuilder elb = new EventListBuilder();
            // Builds, per state reason, the set of affected ids, each sized for at least 4, and
            // stores that map in the update event passed to findThreads.
            ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder();
            Iterator it2 = stateMapEntries.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                StateReason key = (StateReason) entry.getKey();
                List val = (List) entry.getValue();
                CardList ids = ThreadProcessingController.extractIds(val);
                if (key == null) {
                    throw new NullPointerException("null key in entry: null=".concat(Strings.describe(ids)));
                }
                Iterator it3 = ids.iterator();
                if (it3.hasNext()) {
                    ImmutableSetBuilder builder2 = (ImmutableSetBuilder) mapBuilder.entries().get(key);
                    if (builder2 == null) {
                        int cap = 4;
                        if (ids instanceof Collection) {
                            cap = Math.max(4, ids.size());
                        }
                        builder2 = CardList.withCapacity(cap);
                        mapBuilder.entries().put(key, builder2);
                    }
                    while (it3.hasNext()) {
                        Object v = it3.next();
                        Entries.checkEntry(key, v);
                        builder2.add(v);
                    }
                }
            }
            ImmutableMap map = mapBuilder.build();
            elb.stateMap = map;
            elb.bitField0 |= 2;
            UpdateEvent eventList = elb.build();

            // The store returns the threads it still holds; their ids decide which threads are
            // reported as interactions and which as drops.
            List threadsForIds = st.findThreads(account, allExpiredList, traceInfo, eventList);
            CardList idsList = ThreadProcessingController.extractIds(threadsForIds);
            ImmutableSet stillExistingIds = ImmutableSet.copyOf(idsList);

            Iterator it4 = stateMapEntries.entrySet().iterator();
            while (it4.hasNext()) {
                Map.Entry entry = (Map.Entry) it4.next();
                List list = (List) entry.getValue();
                // Example: EXPIRED holds a and b and only a is still stored; a is logged as an
                // EXPIRED interaction and b as DROPPED_EXPIRED.
                CardList filtered = ThreadProcessingController.filterByMembership(true, list, stillExistingIds);
                if (!filtered.isEmpty()) {
                    // A reason missing from the static maps gives null and is skipped without
                    // logging.
                    Object mapped = ThreadProcessingController.stateToEventReason.getOrDefault(entry.getKey(), null);
                    InteractionReason interactionReason = (InteractionReason) mapped;
                    if (interactionReason != null) {
                        controller.dismissThreads(interactionReason, account, filtered, traceInfo);
                    }
                }
                CardList filteredDrop = ThreadProcessingController.filterByMembership(false, list, stillExistingIds);
                if (!filteredDrop.isEmpty()) {
                    Object reason = ThreadProcessingController.stateToDropReason.getOrDefault(entry.getKey(), null);
                    DropReason drop = (DropReason) reason;
                    if (drop != null) {
                        controller.dropThreads(drop, account, null, filteredDrop, traceInfo);
                    }
                }
            }
        }

        // Client drops are logged last, one event per ClientDropReason in enum order, each tagged
        // DROPPED_BY_CLIENT with that reason attached.
        Iterator dit = clientDropMap.keySet().iterator();
        while (dit.hasNext()) {
            ClientDropReason reason = (ClientDropReason) dit.next();
            List list = (List) clientDropMap.get(reason);
            controller.dropThreads(DropReason.DROPPED_BY_CLIENT, account, reason, list, traceInfo);
        }
    }
}
