/*
 * Multi-purpose task whose call() switches on kind and treats payload and context as that job's
 * inputs, casting them to the types each branch needs. Kind 0 opens a Uri as an InputStream. Kind
 * 1 sends one request to every handler and joins the results. Kinds 2 and 4 wrap metric data in a
 * MetricEvent and submit it to a ConfigStore. Kind 3 filters a timeline builder and then chains
 * StartupCompletion. Kind 5 and every other value sync a Uri while its resource is held open. Each
 * branch returns a Component, and Immediate.DONE where the work is skipped.
 */
package unnamed;

import android.net.Uri;

import j$.util.DesugarCollections;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DispatchTask implements NvlTask {
    /**
     * Selects the branch in call(). Values 0 through 5 each have a case, and any other value,
     * negatives included, takes the default branch.
     */
    private final int kind;
    /**
     * Payload and context types by kind: 0 is a Uri and a ResolverHolder; 1 is a
     * DispatchingHandler and a DispatchRequest; 2 is a NetworkMetricService and an Iterable; 3 is
     * a SharedStateStore and a MessageBuilder; 4 is a TraceSession and a TraceConfigUpdater; 5 and
     * default are a Logger2 with a RemoteSync or a SyncHolder. A mismatch throws
     * ClassCastException inside call().
     */
    public final Object payload;
    public final Object context;

    public DispatchTask(Object payload, Object context, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Component call() {
        switch (kind) {
            case 0: {
                ResultMapper mapper = new ResultMapper(2);
                Object uri = payload;
                // The stream is opened synchronously, so anything open throws leaves call()
                // directly instead of becoming a failed future.
                return FutureUtils.immediate((InputStream) ((StreamOpener) ((ResolverHolder) context).resolver).open((Uri) uri, mapper));
            }
            case 1: {
                Object dispatcher = payload;
                // Builds one future per handler, in the handlers' iteration order, each given the
                // same DispatchRequest. The list is pre-sized to the handler count.
                List list = new ArrayList(((DispatchingHandler) dispatcher).handlers.size());
                Iterator it = ((DispatchingHandler) dispatcher).handlers.iterator();
                while (it.hasNext()) {
                    list.add(((LogEventSubmitter) it.next()).dispatch((DispatchRequest) context));
                }
                // The joined future is mapped by ListFunction(list, 15) on the dispatcher's
                // executor.
                Component allAsList = FutureUtils.allAsList(list).then(new ListFunction(list, 15), ((DispatchingHandler) dispatcher).executor);
                // When the supplier holds a DispatchResult, its getResult() is transformed by an
                // AsyncTransform that holds the joined future, and that chain is returned.
                // Otherwise the joined future is returned as it is.
                if (((DispatchingHandler) dispatcher).supplier.isPresent()) {
                    return FutureChains.transform(((DispatchResult) ((DispatchingHandler) dispatcher).supplier.get()).getResult(), new AsyncTransform(allAsList, 0), ((DispatchingHandler) dispatcher).executor);
                }
                return allAsList;
            }
            case 2: {
                Object service = payload;
                NetworkMetricService metricService = (NetworkMetricService) service;
                NetworkMetricConfig metricConfig = (NetworkMetricConfig) metricService.metricConfig.get();
                MessageBuilder metricBuilder = NetworkMetric.DEFAULT_INSTANCE.newBuilder();
                // Only the first element is examined here, because the check is an if and not a
                // loop.
                Iterator it = ((Iterable) context).iterator();
                if (it.hasNext()) {
                    NetworkEvent event = (NetworkEvent) it.next();
                    MessageBuilder eventBuilder = NetworkEventDetails.DEFAULT_INSTANCE.newBuilder();
                    int responseSizeBytes = event.responseSizeBytes;
                    int requestSizeBytes = event.requestSizeBytes;
                    long endTimeMs = event.endTimeMs;
                    long startTimeMs = event.startTimeMs;
                    int statusCode = event.statusCode;
                    if (!eventBuilder.message.isMutable()) {
                        eventBuilder.makeMutable();
                    }
                    NetworkEventDetails details = (NetworkEventDetails) eventBuilder.message;
                    details.bits |= 0x20;
                    details.requestSize = 0;
                    int retryCount = event.retryCount;
                    MessageBuilder countersBuilder = RequestCounters.DEFAULT_INSTANCE.newBuilder();
                    int retries = event.retryCount;
                    if (!countersBuilder.message.isMutable()) {
                        countersBuilder.makeMutable();
                    }
                    RequestCounters counters = (RequestCounters) countersBuilder.message;
                    counters.bits = 1 | counters.bits;
                    counters.count = 0;
                    RequestCounters builtCounters = (RequestCounters) countersBuilder.build();
                    if (!eventBuilder.message.isMutable()) {
                        eventBuilder.makeMutable();
                    }
                    NetworkEventDetails detailsWithCounters = (NetworkEventDetails) eventBuilder.message;
                    builtCounters.getClass();
                    detailsWithCounters.counters = builtCounters;
                    detailsWithCounters.bits |= 0x400000;
                    String domain = event.domain;
                    String requestPath = event.requestPath;
                    if (!StringChecks.isBlank(null)) {
                        throw null;
                    }
                    if (!eventBuilder.message.isMutable()) {
                        eventBuilder.makeMutable();
                    }
                    NetworkEventDetails detailsWithStatus = (NetworkEventDetails) eventBuilder.message;
                    detailsWithStatus.responseStatus = 0;
                    detailsWithStatus.bits |= 0x100;
                    ((CachedSupplier) metricConfig.valueSupplier).get();
                    String contentType = event.contentType;
                    RequestStatus status = event.status;
                    throw null;
                }
                MessageBuilder eventWrapper = MetricEvent.DEFAULT_INSTANCE.newBuilder();
                // Every direct field write in this file is preceded by this check, so the message
                // is made mutable before it changes.
                if (!eventWrapper.message.isMutable()) {
                    eventWrapper.makeMutable();
                }
                MetricEvent metricEvent = (MetricEvent) eventWrapper.message;
                NetworkMetric networkMetric = (NetworkMetric) metricBuilder.build();
                // getClass() null-checks the built NetworkMetric before it is stored in the event,
                // and bit 0x20 is set along with it.
                networkMetric.getClass();
                metricEvent.networkMetric = networkMetric;
                metricEvent.bits |= 0x20;
                MetricEvent builtEvent = (MetricEvent) eventWrapper.build();
                // A failure from the extension config is logged at warning level and swallowed, so
                // the event is still submitted.
                try {
                    OptionalValue metricExtension = ((NetworkExtensionConfig) ((NetworkMetricService) service).extensionConfig.get()).metricExtension;
                } catch (Exception e) {
                    CommonUtils.logWithException(Logs.LOGGER.atWarning(), "Exception while getting network metric extension!",
                            "com/google/android/libraries/performance/primes/metrics/network/NetworkMetricServiceImpl",
                            "recordMetric", '\u00bf', "NetworkMetricServiceImpl.java", e);
                }
                ConfigStore store = metricService.store;
                RequestBuilder requestBuilder = Request.newBuilder();
                requestBuilder.setEvent(builtEvent);
                // The request carries the event and a null metricExtension, and the store's submit
                // future is returned.
                requestBuilder.metricExtension = null;
                return store.submit(requestBuilder.build());
            }
            case 3: {
                SharedStateStore stateStore = (SharedStateStore) payload;
                // If the store does not allow recording, the task ends with Immediate.DONE before
                // the builder is inspected.
                if (!stateStore.store.isAllowed(null)) {
                    return Immediate.DONE;
                }
                MessageBuilder messageBuilder = (MessageBuilder) context;
                int typeCase = CommonUtils.toEnumValue(((TimelineDetails) messageBuilder.message).type);
                // Because 0 differs from both 3 and 2, these tests reduce to one rule: type 3 or
                // type 2 needs flag value 16 set in bits, and other types pass unchecked. For
                // example, type 2 with bits 0 returns DONE, type 2 with bits 16 continues, and
                // type 1 always continues.
                checkFlags: {
                    if (typeCase == 0 || typeCase != 3) {
                        int typeCase2 = CommonUtils.toEnumValue(((TimelineDetails) messageBuilder.message).type);
                        if (typeCase2 == 0 || typeCase2 != 2) {
                            break checkFlags;
                        }
                    }
                    if ((((TimelineDetails) messageBuilder.message).bits & 16) == 0) {
                        return Immediate.DONE;
                    }
                }
                StartupConfigurations configurations = (StartupConfigurations) stateStore.lazyConfig.get();
                OptionalValue customTimestampProvider = configurations.customTimestampProvider;
                OptionalValue metricExtensionProvider = configurations.metricExtensionProvider;
                // Both inputs are futures already completed with EmptyOptional.VALUE.
                // StartupCompletion is chained after allOf on DirectExecutor2, with the store, the
                // builder and both futures.
                Component timestampFuture = FutureUtils.immediate(EmptyOptional.VALUE);
                Component extensionFuture = FutureUtils.immediate(EmptyOptional.VALUE);
                return FutureUtils.allOf(timestampFuture, extensionFuture).thenAsync(new StartupCompletion(stateStore, messageBuilder, timestampFuture, extensionFuture, 1), DirectExecutor2.INSTANCE);
            }
            case 4: {
                TraceConfigUpdater traceConfigUpdater = (TraceConfigUpdater) context;
                String traceName = null;
                // When tracing is disabled the task returns before the rate limiter is touched, so
                // no token is used.
                if (!((TraceSamplingConfig) traceConfigUpdater.configProvider.get()).isTraceEnabled()) {
                    return Immediate.DONE;
                }
                TraceLimitConfig limitConfig = (TraceLimitConfig) traceConfigUpdater.rateLimitProvider.get();
                if (traceConfigUpdater.rateLimiter.isExhausted()) {
                    return Immediate.DONE;
                }
                // A token is consumed before the trace is built, so a trace later dropped for
                // having only the root span or an unknown name still uses it up.
                traceConfigUpdater.rateLimiter.consume();
                ThreadGuard.verify();
                TraceSession session = (TraceSession) payload;
                List generate;
                if (session.spanCount() != 0) {
                    KindComparator comparator = new KindComparator<>(15);
                    // Sorting and attaching happen under the spans lock, so other code that locks
                    // the same list cannot change it mid-sort.
                    synchronized (session.spans) {
                        Collections.sort(session.spans, comparator);
                        session.root.addChildren(session.spans);
                    }
                    Map pendingSpans = session.pendingSpans;
                    // Pending span keys are copied into a list, sorted with the same comparator
                    // and attached after the finished spans.
                    ArrayList pendingList = new ArrayList<>(pendingSpans.keySet());
                    Collections.sort(pendingList, comparator);
                    session.root.addChildren(pendingList);
                    SpanNode root = session.root;
                    SpanFlattener flattener = new SpanFlattener(root);
                    ArrayList flattened = new ArrayList<>();
                    // Flattening starts at the root with offset 0L. A result of exactly one entry
                    // means only the root exists, so the trace is dropped. An empty result passes
                    // this check but is dropped at the isEmpty check below.
                    flattener.flatten(flattener.root, 0L, flattened);
                    if (flattened.size() != 1) {
                        generate = DesugarCollections.unmodifiableList(flattened);
                    } else {
                        ((LogBuilder) ((LogBuilder) Logs.LOGGER.atFine())
                                .withLocation("com/google/android/libraries/performance/primes/metrics/trace/SpanProtoGenerator",
                                "generate", 71, "SpanProtoGenerator.java"))
                                .log("No other span except for root span. Dropping trace...");
                        generate = null;
                    }
                } else {
                    generate = null;
                }
                if (generate == null || generate.isEmpty()) {
                    return Immediate.DONE;
                }
                MessageBuilder builder = Timeline.DEFAULT_INSTANCE.newBuilder();
                // The trace id is the low 64 bits of a random UUID.
                long traceId = UUID.randomUUID().getLeastSignificantBits();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                Timeline timeline = (Timeline) builder.message;
                timeline.kind |= 1;
                timeline.traceId = traceId;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                Timeline samplesTarget = (Timeline) builder.message;
                samplesTarget.ensureSamplesMutable();
                // The generated spans become the timeline's samples.
                ProtoLists.addAll(generate, samplesTarget.samples);
                Timeline timeline2 = (Timeline) builder.build();
                // The trace name is the first sample's name, and it stays null when there are no
                // samples.
                if (timeline2.samples.size() > 0) {
                    traceName = ((TimelineEvent) timeline2.samples.get(0)).name;
                }
                long lookupId = traceConfigUpdater.store.lookupId(traceName);
                // A lookup result of -1 for the name drops the trace.
                if (lookupId == -1) {
                    return Immediate.DONE;
                }
                MessageBuilder builder2 = MetricEvent.DEFAULT_INSTANCE.newBuilder();
                if (!builder2.message.isMutable()) {
                    builder2.makeMutable();
                }
                MetricEvent metricEvent = (MetricEvent) builder2.message;
                timeline2.getClass();
                metricEvent.trace = timeline2;
                metricEvent.bits |= 2048;
                MetricEvent metricEvent2 = (MetricEvent) builder2.build();
                ((LogBuilder) ((LogBuilder) Logs.LOGGER.atInfo()).withLocation("com/google/android/libraries/performance/primes/metrics/trace/TraceMetricServiceImpl", "endTracingIfStarted", 185, "TraceMetricServiceImpl.java")).logf("Recording trace %d: %s", timeline2.traceId, traceName);
                ConfigStore configStore = traceConfigUpdater.store;
                RequestBuilder newBuilder = Request.newBuilder();
                newBuilder.setEvent(metricEvent2);
                // The looked-up id travels in the request's durationMs field.
                newBuilder.durationMs = lookupId;
                return configStore.submit(newBuilder.build());
            }
            case 5: {
                Object syncSource = context;
                RemoteSync remoteSync = (RemoteSync) syncSource;
                Uri uri = (Uri) FutureUtils.requireNonNull(remoteSync.uri);
                ReadOptions options = new ReadOptions(false, false);
                Closeable closeable = (Closeable) remoteSync.resolver.open(uri, options);
                // The guard owns the opened resource. It is closed on both the normal path and the
                // throwing path, and a close failure is added as suppressed to the original
                // throwable.
                ResourceGuard guard = new ResourceGuard(closeable);
                Component result;
                try {
                    Component immediate;
                    try {
                        ((RemoteSync) syncSource).sync(uri);
                        immediate = Immediate.DONE;
                    } catch (IOException e) {
                        // A retryable IOException becomes a failed future that carries it. Any
                        // other IOException goes to the payload Logger2 with the sync's
                        // errorPolicy, and that future is used instead. Non-IO exceptions bypass
                        // this and reach the outer catch.
                        if (RemoteSync.isRetryable(e)) {
                            immediate = FutureUtils.immediateFailure(e);
                        } else {
                            immediate = ((Logger2) payload).handleFailure(e, ((RemoteSync) syncSource).errorPolicy);
                        }
                    }
                    // finish receives the outcome while the resource is still open, and the
                    // resource is closed only after finish returns.
                    result = RemoteSync.finish(immediate, guard.get());
                } catch (Throwable th) {
                    try {
                        guard.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                guard.close();
                return result;
            }
            default: {
                Object syncSource = context;
                // Same flow as kind 5, but for a SyncHolder, whose retryPolicy is also passed to
                // finish.
                SyncHolder syncHolder = (SyncHolder) syncSource;
                Uri uri2 = (Uri) FutureUtils.requireNonNull(syncHolder.uri);
                ReadOptions options = new ReadOptions(false, false);
                Closeable closeable = (Closeable) syncHolder.resolver.open(uri2, options);
                ResourceGuard guard = new ResourceGuard(closeable);
                Component result;
                try {
                    Component immediate;
                    try {
                        ((SyncHolder) syncSource).sync(uri2);
                        immediate = Immediate.DONE;
                    } catch (IOException e) {
                        if (SyncHolder.isRetryable(e)) {
                            immediate = FutureUtils.immediateFailure(e);
                        } else {
                            immediate = ((Logger2) payload).handleFailure(e, ((SyncHolder) syncSource).errorPolicy);
                        }
                    }
                    result = SyncHolder.finish(immediate, guard.get(), ((SyncHolder) syncSource).retryPolicy);
                } catch (Throwable th) {
                    try {
                        guard.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                guard.close();
                return result;
            }
        }
    }

    /**
     * The marker argument only selects this overload. The arguments are stored swapped, so the
     * first goes to context and the second to payload.
     */
    public DispatchTask(Object payload, Object context, int kind, byte[] marker) {
        this.kind = kind;
        this.context = payload;
        this.payload = context;
    }
}
