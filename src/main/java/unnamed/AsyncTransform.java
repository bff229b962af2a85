/*
 * Packs many small future callbacks into one FutureFunction, with caseId choosing the branch that
 * apply runs. Most branches cast target and input to the types they expect and return a Component.
 * The branches cover merging sign-in identities, passing log events to their handlers, falling
 * back to or reloading a cached file store, handling flag commit failures, and writing a value
 * through a temporary file. Any throwable raised inside a branch, checked or not, leaves apply
 * unchanged through sneakyThrow. A caseId that matches no case falls to the default read branch.
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class AsyncTransform implements FutureFunction {
    /**
     * Selects the branch in apply; it must be paired with a matching target, or the cast in that
     * branch fails with ClassCastException.
     */
    private final int caseId;
    /**
     * Its type depends on caseId: a Component in cases 0 and 18, the sign-in plugin in case 1, an
     * EventDispatcher in case 2, and a store, service or supplier in most others.
     */
    public final Object target;

    public AsyncTransform(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Component apply(Object input) {
        // Every branch runs inside this try, so the catch below can rethrow checked exceptions,
        // such as the IOException rethrown in case 5, without wrapping them.
        try {
            switch (caseId) {
                case 0: {
                    LogAuthSpecOverride spec = (LogAuthSpecOverride) input;
                    Object target = this.target;
                    // A null override returns the target as it is.
                    if (spec != null) {
                        // Only override type 4 is accepted; any other type fails the whole
                        // transform.
                        if (spec.type != 4) {
                            throw new UnsupportedOperationException("Unsupported LogAuthSpec Override");
                        }
                        // Once target completes, its value is replaced by the override itself.
                        target = TransformFutures.transform((Component) target, new ConstantFunction<>(spec), DirectExecutor2.INSTANCE);
                    }
                    return (Component) target;
                }
                case 1: {
                    FrozenMap accountMap = (FrozenMap) input;
                    // Entries of the map that pass EntryFilter(1) are mapped by EntryMapper(0),
                    // and the results seed the set of identity names.
                    FrozenSetBuilder identityNames = new FrozenSetBuilder();
                    FluentSequence entryStream = FluentSequence.from(accountMap.entrySet());
                    EntryFilter emptyFilter = new EntryFilter(1);
                    FluentSequence filtered = FluentSequence.from(IterableFilters.filter(entryStream.iterable(), emptyFilter));
                    EntryMapper transformer = new EntryMapper(0);
                    identityNames.addAll(FluentSequence.from(IterableFilters.transform(filtered.iterable(), transformer)));
                    FrozenSetBuilder unresolvedNames = new FrozenSetBuilder();
                    FrozenSetBuilder googleOneSink = new FrozenSetBuilder();
                    FrozenSetBuilder unicornSink = new FrozenSetBuilder();
                    FrozenSetBuilder griffinSink = new FrozenSetBuilder();
                    Object target = this.target;
                    // The three lookups are submitted on plugin.c before the account scan, so they
                    // can run while accounts are read; their futures are joined only at the end.
                    PluginTask googleAuthCallable = new PluginTask(target, 10);
                    SSOAuthPlugin plugin = (SSOAuthPlugin) target;
                    Component googleAuthFuture = plugin.c.submit(googleAuthCallable);
                    PluginTask unicornCallable = new PluginTask(target, 11);
                    Component unicornFuture = plugin.c.submit(unicornCallable);
                    PluginTask griffinCallable = new PluginTask(target, 9);
                    Component griffinFuture = plugin.c.submit(griffinCallable);
                    // A failure of the account lookup, of any of the three caught kinds, is only
                    // logged, so merging continues with the names taken from accountMap alone.
                    try {
                        Account[] accounts = plugin.b.getAccounts();
                        int length = accounts.length;
                        for (int index = 0; index < length; index++) {
                            Account account = accounts[index];
                            // An account whose name is not a key of accountMap is recorded both as
                            // unresolved and as an identity name, so it still gets a per-name
                            // lookup below.
                            if (!accountMap.containsKey(account.name)) {
                                ((LogApi) ((LogApi) SSOAuthPlugin.a_2.newEntry().with(LogMetadataKeys.TAG, "flutter"))
                                        .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                                "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 933,
                                                "SSOAuthPlugin.java"))
                                        .log("Found missing identity in People data. Profile won't be available.");
                                unresolvedNames.add(account.name);
                                identityNames.add(account.name);
                            }
                        }
                    } catch (RemoteException ex1) {
                        ((LogApi) ((LogApi) SSOAuthPlugin.a_2.newEntry().with(LogMetadataKeys.TAG, "flutter"))
                                .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                        "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 943, "SSOAuthPlugin.java"))
                                .logFormatted("Failed to get identities using GoogleAuthUtil: %s", ex1.getMessage());
                    } catch (AuthFailureException ex2) {
                        ((LogApi) ((LogApi) SSOAuthPlugin.a_2.newEntry().with(LogMetadataKeys.TAG, "flutter"))
                                .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                        "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 943, "SSOAuthPlugin.java"))
                                .logFormatted("Failed to get identities using GoogleAuthUtil: %s", ex2.getMessage());
                    } catch (AuthUnavailableException ex3) {
                        ((LogApi) ((LogApi) SSOAuthPlugin.a_2.newEntry().with(LogMetadataKeys.TAG, "flutter"))
                                .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                        "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 943, "SSOAuthPlugin.java"))
                                .logFormatted("Failed to get identities using GoogleAuthUtil: %s", ex3.getMessage());
                    }
                    FrozenMapBuilder gaiaFutures = new FrozenMapBuilder<>();
                    // One MultiTaskCallable is submitted per identity name, and its future is kept
                    // in a map keyed by that name.
                    Iterator iterator = identityNames.build().iterateElements();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        gaiaFutures.put(name, plugin.c.submit(new MultiTaskCallable(target, name, 3)));
                    }
                    FrozenMap gaiaIds = gaiaFutures.build();
                    // The per-name futures and the three lookup futures form one list; once
                    // GmsTasks.whenAllSucceed settles it, MergeIdentitiesCallable runs on plugin.c
                    // with the lookup futures, their still-empty sinks, the original map, the
                    // unresolved names and the per-name map.
                    List futures = new ArrayList<>();
                    futures.addAll(gaiaIds.values());
                    futures.addAll(Arrays.asList(googleAuthFuture, unicornFuture, griffinFuture));
                    return GmsTasks.whenAllSucceed(futures).call(new MergeIdentitiesCallable(googleAuthFuture,
                            googleOneSink,
                            unicornFuture,
                            unicornSink,
                            griffinFuture,
                            griffinSink,
                            accountMap,
                            unresolvedNames,
                            gaiaIds), plugin.c);
                }
                case 2: {
                    List results = (List) input;
                    int size = results.size();
                    // Each holder adds up to two entries to list, hence twice the input size as
                    // capacity.
                    List list = new ArrayList<>(size + size);
                    for (Iterator iterator = results.iterator(); iterator.hasNext(); ) {
                        Registry webViewHolder = (Registry) iterator.next();
                        try {
                            // Handlers registered for the runtime class of holder.index run first,
                            // then those registered for LogEvent itself.
                            Class eventClass = webViewHolder.index.getClass();
                            List handlers = ((EventDispatcher) this.target).getHandlers(eventClass);
                            List handlers2 = ((EventDispatcher) this.target).getHandlers(LogEvent.class);
                            List handlerResults = new ArrayList<>(handlers.size() + handlers2.size());
                            for (Iterator iterator2 = handlers.iterator(); iterator2.hasNext(); ) {
                                handlerResults.add(EventDispatcher.invokeHandler(webViewHolder, (LogEventHandler) iterator2.next()));
                            }
                            for (Iterator iterator2 = handlers2.iterator(); iterator2.hasNext(); ) {
                                handlerResults.add(EventDispatcher.invokeHandler(webViewHolder, (LogEventHandler) iterator2.next()));
                            }
                            // The handler results are collapsed into one future that yields null,
                            // and holder.map is added after it, so list holds a completion future
                            // and a map per holder.
                            Component handlerTask = GmsTasks.allAsList(handlerResults);
                            list.add(TransformFutures.transform(handlerTask, new ConstantFunction<>(null), DirectExecutor2.INSTANCE));
                            list.add(webViewHolder.map);
                        } catch (Throwable failure) {
                            list.add(GmsTasks.failed(failure));
                        }
                    }
                    // The combined list goes to GmsTasks.whenAllComplete, and ResultCombiner(5)
                    // then runs on the dispatcher's own executor.
                    return GmsTasks.whenAllComplete(list).call(new ResultCombiner(5), ((EventDispatcher) this.target).executor);
                }
                // Cases 3 and 4 rethrow the incoming exception, so the chain fails with it
                // unchanged.
                case 3:
                    throw (Exception) input;
                case 4:
                    throw (Exception) input;
                case 5: {
                    // The original exception is kept so that it, not its root cause, is what gets
                    // rethrown.
                    Throwable e = (IOException) input;
                    int marker = CausalChains.SENTINEL;
                    Throwable current = e;
                    Throwable slow = current;
                    boolean advanceSlow = false;
                    // Walks to the root cause; the slow pointer moves every other step to detect cycles.
                    while (true) {
                        Throwable cause = current.getCause();
                        if (cause == null) {
                            break;
                        }
                        // Example: for a chain e to a to e, the first step moves current to a
                        // while slow stays at e; the next cause is e, equal to slow, so the loop
                        // is reported instead of spinning forever.
                        if (cause == slow) {
                            throw new IllegalArgumentException("Loop in causal chain detected.", cause);
                        }
                        if (advanceSlow) {
                            slow = slow.getCause();
                        }
                        advanceSlow = !advanceSlow;
                        current = cause;
                    }
                    // Only a missing file at the root is recovered from, by loading fresh data;
                    // any other IOException propagates as is.
                    if (!(current instanceof FileNotFoundException)) {
                        throw e;
                    }
                    return ((CachedFileStore) this.target).loadFresh();
                }
                case 6: {
                    StoredEntry entry = (StoredEntry) input;
                    // An entry that passes isUsable is returned as an already completed future;
                    // otherwise the store reloads.
                    return (CachedFileStore.isUsable(entry) ? GmsTasks.immediate(entry) : ((CachedFileStore) this.target).loadFresh());
                }
                case 7: {
                    FlagSettings2 request = (FlagSettings2) input;
                    Object target;
                    Object owner = target = this.target;
                    // The request is applied by StoreUpdateFunction once the source read
                    // completes.
                    return FutureChains.transformAsync(((CachedFileStore) target).source.read(), new StoreUpdateFunction(owner, request, 2, null), DirectExecutor2.INSTANCE);
                }
                case 8: {
                    Throwable e = (Throwable) input;
                    ((NotificationLogApi) ((NotificationLogApi) ((NotificationLogApi) SystemTrayLogs.logger.newEntry()).withCause(e))
                            .withInjectedLogSite("com/google/android/libraries/notifications/internal/systemtray/impl/NotificationBuilderHelper",
                            "fetchBitmapInternal", 1052, "NotificationBuilderHelper.java"))
                            .log("Failed to download image on first attempt, retrying.");
                    // The supplier is asked for a new future once; if that one also fails, the
                    // failure is not caught here.
                    return (Component) ((FutureSupplier) this.target).get();
                }
                case 9:
                    return ((AccountListHandler) this.target).handle((AccountList) input);
                case 10: {
                    Object target = this.target;
                    TaskRequest request = (TaskRequest) input;
                    TaskService service;
                    // The request runs as a TaskRunner on the service's own executor.
                    return GmsTasks.submitOn(new TaskRunner(service = (TaskService) target, request), service.executor);
                }
                case 11: {
                    Object target = this.target;
                    ProcessEvent event = (ProcessEvent) input;
                    // Cases 11 and 13 behave the same way: both hand the event to the processor.
                    return ((EventProcessor) target).process(event);
                }
                case 12: {
                    FlagCommitException failure = (FlagCommitException) input;
                    int code = failure.errorCode;
                    // Only these nine error codes lead to the stale-snapshot warning; any other
                    // code skips logging and refreshing.
                    if (code == 29501 || code == 29537 || code == 29538 || code == 29539
                            || code == 29540 || code == 29541 || code == 29542 || code == 29543
                            || code == 29544) {
                        FlagSnapshotStore store = (FlagSnapshotStore) this.target;
                        boolean upToDate = store.sharedStorage.isUpToDate();
                        String s = "Failed to commit due to stale snapshot for " + store.packageName
                                + ". Experiments may be delayed til next app start. Error code: " + code;
                        // Example: code 29538 with storage not up to date logs the message ending
                        // "Error code: 29538. Triggering flag update." and then refreshes the
                        // local snapshot.
                        Log.w("MobStoreFlagStore", !upToDate ? s.concat(". Triggering flag update.") : s);
                        if (!upToDate) {
                            store.refreshLocalSnapshot();
                        }
                    }
                    // The failure is passed on in every case, so callers still see the commit as
                    // failed even after a refresh is triggered.
                    return GmsTasks.failed(failure);
                }
                case 13: {
                    Object target = this.target;
                    ProcessEvent event = (ProcessEvent) input;
                    return ((EventProcessor) target).process(event);
                }
                case 14: {
                    Void ignored = (Void) input;
                    // The refresh starts only when this step is reached, and its future is passed
                    // through GmsTasks.nonCancelling before being returned.
                    return GmsTasks.nonCancelling((Component) ((FlagUpdater) this.target).refreshTask.start());
                }
                case 15: {
                    Object target = this.target;
                    FileDataStore holder = (FileDataStore) target;
                    Component uriFuture = holder.uriFuture;
                    Response response = (Response) input;
                    // uriFuture is read through GmsTasks.getDone rather than waited on; the data
                    // is first written to a sibling path with a .tmp suffix.
                    Uri uri = (Uri) GmsTasks.getDone(uriFuture);
                    Uri tmpUri = ImmutableSetFactory.withSuffix(uri, ".tmp");
                    try {
                        try (TraceSpan writer = Tracer.beginSpan("Write " + ((FileDataStore) target).name)) {
                            CardCollection buffer = new CardCollection((char[]) null);
                            try {
                                FileStorage storage = ((FileDataStore) target).storage;
                                WriteOptions options = new WriteOptions();
                                // buffer is registered as a write monitor and finished inside the
                                // stream block, before the stream closes.
                                options.monitors = new CardCollection[]{buffer};
                                try (OutputStream stream = (OutputStream) storage.openForWrite(tmpUri, options)) {
                                    ((FileDataStore) target).serializer.write(response, stream);
                                    buffer.finish();
                                }
                            } catch (IOException ex) {
                                // Open and write failures are converted by toWriteException, which
                                // is given the final uri and the store name.
                                throw DynamicSampler.toWriteException(((FileDataStore) target).storage, uri, ex, ((FileDataStore) target).name);
                            }
                        }
                        ((FileDataStore) target).storage.rename(tmpUri, uri);
                        // The response is returned only after the rename onto uri succeeds.
                        return GmsTasks.immediate(response);
                    } catch (IOException ex) {
                        // On failure the temporary file is removed if it exists; a failed delete
                        // is attached as suppressed, so the original IOException is what callers
                        // see.
                        if (holder.storage.exists(tmpUri)) {
                            try {
                                ((FileDataStore) target).storage.delete(tmpUri);
                            } catch (IOException ex2) {
                                ex.addSuppressed(ex2);
                            }
                        }
                        throw ex;
                    }
                }
                case 16: {
                    Response response = (Response) input;
                    // The response is ignored; the store is simply read again.
                    return ((StoreReader) this.target).read();
                }
                case 17: {
                    Object target = this.target;
                    // Same temporary-file write as case 15, but the written value is also cached.
                    SyncHolder holder = (SyncHolder) target;
                    Uri uri = (Uri) GmsTasks.getDone(holder.uriFuture);
                    Uri tmpUri = ImmutableSetFactory.withSuffix(uri, ".tmp");
                    try {
                        try (TraceSpan writer = Tracer.beginSpan("Write " + ((SyncHolder) target).name)) {
                            CardCollection buffer = new CardCollection((char[]) null);
                            try {
                                FileStorage storage = ((SyncHolder) target).storage;
                                WriteOptions options = new WriteOptions();
                                options.monitors = new CardCollection[]{buffer};
                                try (OutputStream stream = (OutputStream) storage.openForWrite(tmpUri, options)) {
                                    ((SyncHolder) target).serializer.write(input, stream);
                                    buffer.finish();
                                }
                            } catch (IOException ex) {
                                throw DynamicSampler.toWriteException(((SyncHolder) target).storage, uri, ex, ((SyncHolder) target).name);
                            }
                        }
                        ((SyncHolder) target).storage.rename(tmpUri, uri);
                        // cachedValue is updated under holder.lock only after the rename succeeds,
                        // so a failed write leaves the previous cached value in place.
                        synchronized (holder.lock) {
                            ((SyncHolder) target).cachedValue = input;
                        }
                        return CompletedFutures.VOID_RESULT;
                    } catch (IOException ex) {
                        if (holder.storage.exists(tmpUri)) {
                            try {
                                ((SyncHolder) target).storage.delete(tmpUri);
                            } catch (IOException ex2) {
                                ex.addSuppressed(ex2);
                            }
                        }
                        throw ex;
                    }
                }
                case 18: {
                    Void ignored = (Void) input;
                    // The Void input only signals completion; the stored target is returned as is.
                    return (Component) this.target;
                }
                case 19: {
                    UriStore holder = (UriStore) this.target;
                    // Writes the input to the resolved uri and reports completion with a shared
                    // Void result.
                    holder.write((Uri) GmsTasks.getDone(holder.uriFuture), input);
                    return CompletedFutures.VOID_RESULT;
                }
                default: {
                    Void ignored = (Void) input;
                    UriStore holder = (UriStore) this.target;
                    // Reads from the resolved uri during this call and wraps the value in a
                    // completed future.
                    return GmsTasks.immediate(holder.read((Uri) GmsTasks.getDone(holder.uriFuture)));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only ends the path, and the
            // original throwable reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
