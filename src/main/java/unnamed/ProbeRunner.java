/*
 * Coroutine body that runs every entry of host.probes at the same time and succeeds if at least
 * one of them did not fail. On first entry it makes session the host's current builder, sets the
 * session id from its url, and starts trace 30. It then launches one async ProbeWorker per entry,
 * sharing the timeout and config, and suspends in awaitAll. L$0 holds the scope before the
 * suspension and the tracer after it. The Result list then decides whether the trace ends normally
 * or fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProbeRunner extends SuspendLambda implements Function2 {
    int label;
    private Object L$0;
    final RequestBuilder session;
    final InitStateChecker host;
    final ProtoResponse config;
    final long timeoutMs;

    public ProbeRunner(InitStateChecker host, RequestBuilder session, long timeoutMs, ProtoResponse config, CoroutineContinuation continuation) {
        super(2, continuation);
        this.host = host;
        this.session = session;
        this.timeoutMs = timeoutMs;
        this.config = config;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object continuation, CoroutineContinuation<?> clickNumber) {
        // The scope given by the caller is kept in L$0 until invokeSuspend reads it on first
        // entry.
        ProbeRunner probeRunner = new ProbeRunner(host, session, timeoutMs, config, clickNumber);
        probeRunner.L$0 = continuation;
        return probeRunner;
    }

    @Override
    public final Object invoke(Object continuation, Object clickNumber) {
        CoroutineContinuation<Unit> discardWatchdog = create((CoroutineScope) continuation, (CoroutineContinuation) clickNumber);
        Unit missingTaskCount = Unit.INSTANCE;
        return ((ProbeRunner) discardWatchdog).invokeSuspend(missingTaskCount);
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        Object expected = CoroutineSingletons.COROUTINE_SUSPENDED;
        Tracer tracer;
        // A nonzero label means this is the resume after awaitAll, so L$0 already holds the tracer
        // rather than the scope.
        if (this.label != 0) {
            tracer = (Tracer) this.L$0;
            CollectionUtils.throwOnFailure(pendingResult);
        } else {
            CollectionUtils.throwOnFailure(pendingResult);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            InitStateChecker host = this.host;
            RequestBuilder session = this.session;
            host.currentBuilder = session;
            session.setSessionId(session.url);
            tracer = session.build(30);
            ArrayList list = new ArrayList<>();
            for (ProbeEntry entry : (List<ProbeEntry>) this.host.probes) {
                long timeoutMs = this.timeoutMs;
                ProtoResponse config = this.config;
                list.add(CollectionUtils.async(scope, new ProbeWorker(entry, timeoutMs, config, null, 0)));
            }
            Deferred[] deferreds = (Deferred[]) list.toArray(new Deferred[0]);
            Deferred[] copy = Arrays.copyOf(deferreds, deferreds.length);
            // The scope is no longer needed, so its slot carries the tracer across the suspension.
            this.L$0 = tracer;
            this.label = 1;
            pendingResult = CollectionUtils.awaitAll(copy, this);
            if (pendingResult == expected) {
                return expected;
            }
        }
        List results = (List) pendingResult;
        Object value;
        // the run succeeds as soon as one probe did not fail
        allFailed: {
            anyPassed: {
                // An empty result list skips the scan and goes to the failure path. For [Failure,
                // ok], the loop passes the first entry, stops at the second, ends the trace and
                // returns Unit.
                if (!(results instanceof Collection) || !results.isEmpty()) {
                    Iterator iterator = results.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break anyPassed;
                        }
                    } while (((Result) iterator.next()).value instanceof Failure);
                    tracer.end();
                    value = Unit.INSTANCE;
                    break allFailed;
                }
            }
            // Reached when every probe failed or there were none; the trace fails with REASON_67,
            // and that exception becomes the failure value.
            ClientException missingTaskCount = new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_67);
            tracer.fail(missingTaskCount);
            value = CollectionUtils.createFailure(missingTaskCount);
        }
        // Both outcomes are returned wrapped in a Result.
        expected = new Result(value);
        return expected;
    }
}
