/*
 * Fetcher that runs its work as a SuspendBlock on the injected coroutine context and hands the
 * caller's continuation to the runner. The block receives this fetcher and the lookup, so the
 * public config, clock, context, logger, optional holder and provider fields are reachable from
 * it.
 */
package unnamed;

import android.content.Context;

public final class OnlineInsightsFetcher implements Fetcher {

    public static final SdkInitializer EMPTY_KEY = SdkInitializer.create("");
    public final NotificationConfig config;
    private final CoroutineContext dispatcher;
    public final Clock2 clock;
    public final Context context;
    public final PhenotypeContextInit eventLogger;
    public final Optional2 optionalHolder;
    public final ServiceHandle provider;

    @InjectConstructor
    public OnlineInsightsFetcher(NotificationConfig config, CoroutineContext dispatcher, Clock2 clock, Context context, PhenotypeContextInit eventLogger, Optional2 optionalHolder, ServiceHandle provider) {
        config.getClass();
        provider.getClass();
        this.config = config;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.context = context;
        this.eventLogger = eventLogger;
        this.optionalHolder = optionalHolder;
        this.provider = provider;
    }

    @Override
    public final Object fetch(Lookup lookup, CoroutineContinuation callback) {
        // The integer 20 is the variant tag passed to the shared SuspendBlock; RequestFactoryImpl
        // uses tags 17 to 19 with the same class.
        SuspendBlock task = new SuspendBlock(this, lookup, null, 20);
        return ContextRunner.runWith(this.dispatcher, task, callback);
    }
}
