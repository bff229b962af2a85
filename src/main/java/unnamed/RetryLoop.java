/*
 * Coroutine that polls the session for an AttestationResponse, retrying transient
 * integrity-service errors with a delay that doubles each time. Step 2 polls, the default step
 * queues a response, step 1 classifies an error, and step 0 follows a completed back-off. Label 1
 * means it is suspended in poll and label 2 means it is suspended in delay; J$0 and Z$0 carry the
 * delay and retry flag across those suspensions. For example, two -3 errors lead to waits of 1000
 * ms and then 2000 ms, and the third poll runs with a 4000 ms delay ready.
 */
package unnamed;

public final class RetryLoop extends SuspendLambda implements Function2 {
    long J$0; // delay
    boolean Z$0; // needsRetry
    int label;
    final ProbeSession session;
    final Tracer tracer;
    final ErrorHolder holder;

    public RetryLoop(ProbeSession session, Tracer tracer, ErrorHolder holder, CoroutineContinuation continuation) {
        super(2, continuation);
        this.session = session;
        this.tracer = tracer;
        this.holder = holder;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object continuation, CoroutineContinuation<?> clickNumber) {
        return new RetryLoop(this.session, this.tracer, this.holder, clickNumber);
    }

    @Override
    public final Object invoke(Object continuation, Object clickNumber) {
        CoroutineContinuation<Unit> discardWatchdog = create((CoroutineScope) continuation, (CoroutineContinuation) clickNumber);
        Unit missingTaskCount = Unit.INSTANCE;
        return ((RetryLoop) discardWatchdog).invokeSuspend(missingTaskCount);
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            boolean needsRetry = false;
            long delayMs;
            boolean polling = false;
            Exception ex = null;
            int step;
            if (state != 0) {
                // Label 2 means the back-off delay finished; the saved delay and retry flag are
                // restored, and the loop goes to step 0.
                if (state != 1) {
                    needsRetry = this.Z$0;
                    delayMs = this.J$0;
                    CollectionUtils.throwOnFailure(pendingResult);
                    step = 0;
                } else {
                    // Label 1 means the poll finished: a normal result goes to step 3, and a
                    // failure goes to step 1 for classification.
                    delayMs = this.J$0;
                    try {
                        CollectionUtils.throwOnFailure(pendingResult);
                        step = 3;
                    } catch (Exception e) {
                        ex = e;
                        step = 1;
                    }
                }
            } else {
                CollectionUtils.throwOnFailure(pendingResult);
                // The first poll starts with a 1000 ms back-off ready in case it fails.
                delayMs = 1000L;
                polling = true;
                step = 2;
            }
            while (true) {
                switch (step) {
                    case 0:
                        // back-off finished: double the delay and poll again
                        polling = needsRetry;
                        // Doubling: 1000 becomes 2000, then 4000, then 8000 ms; the shown code has
                        // no upper limit.
                        delayMs += delayMs;
                        step = 2;
                        continue;
                    case 1:
                        // The holder is updated on every error, retried or not, so it keeps the
                        // most recent one.
                        this.holder.error = ex;
                        // only transient Play Integrity failures are retried
                        if (ex instanceof IntegrityServiceException) {
                            int errorCode = ((IntegrityServiceException) ex).getErrorCode();
                            if (errorCode == -100 || errorCode == -18 || errorCode == -12 || errorCode == -8 || errorCode == -3) {
                                needsRetry = true;
                            } else {
                                needsRetry = false;
                            }
                        } else {
                            needsRetry = false;
                        }
                        if (!needsRetry) {
                            // A non-transient error leaves the loop; the outer catch passes it on
                            // unchanged through sneakyThrow.
                            throw ex;
                        }
                        // The delay and flag are saved before suspending, because locals do not
                        // survive the return of the suspension marker.
                        this.J$0 = delayMs;
                        this.Z$0 = true;
                        this.label = 2;
                        // If delay completes without suspending, the loop goes straight on to step
                        // 0 in the same call.
                        if (Numbers.delay(delayMs, this) != suspended) {
                            step = 0;
                            continue;
                        }
                        return suspended;
                    case 2:
                        if (polling) {
                            try {
                                ProbeSession probeSession = this.session;
                                this.J$0 = delayMs;
                                this.label = 1;
                                pendingResult = probeSession.poll(this);
                                if (pendingResult != suspended) {
                                    step = 3;
                                    continue;
                                }
                                return suspended;
                            } catch (Exception e) {
                                ex = e;
                                // Breaking out of the switch falls through to step = 1, so a
                                // thrown poll is classified like a failed one.
                                break;
                            }
                        }
                        return Unit.INSTANCE;
                    default:
                        try {
                            // The default case handles step 3: the result must be an
                            // AttestationResponse, or the cast throws and is treated as an error.
                            AttestationResponse response = (AttestationResponse) pendingResult;
                            this.session.getQueue().add(response);
                            this.session.state = ProbeState.IDLE;
                            this.tracer.end();
                            // Clearing polling makes the next step 2 return Unit, so a single
                            // response ends the loop.
                            polling = false;
                            step = 2;
                            continue;
                        } catch (Exception e) {
                            ex = e;
                            break;
                        }
                }
                step = 1;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked") // Intentional unchecked casting
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
