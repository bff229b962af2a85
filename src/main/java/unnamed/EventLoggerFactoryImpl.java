/*
 * Creates ChimeLogEventImpl builders that share this factory's injected collaborators. Each create
 * method fills one of interaction type, drop reason or failure code and passes null or 0 for the
 * other two. The factory passes itself as the first argument, so LogEventTask can later read its
 * context, ConfigSource and Random when it sends. Construction also calls init on the given
 * ExecutorFactory with the context; the ExecutorFactory is not kept afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

@ComponentScope
public final class EventLoggerFactoryImpl implements EventLoggerFactory {
    private final Account account;
    private final ChannelStore channelStore;
    /**
     * Public because LogEventTask reads it to get an anonymous or per-account logger.
     */
    public final ConfigSource clearcutClient;
    public final Context context;
    private final Clock2 notificationStore;
    private final Sender sender;
    private final SessionFactory sessionFactory;
    private final ClearcutTokenStore clearcutTokenStore;
    private final IdGenerator idGenerator;
    /**
     * Static, so LogEventTask writes its debug line through it without needing a factory instance.
     */
    public static final SdkInitializer logger = SdkInitializer.forName("GnpSdk");
    /**
     * LogEventTask draws the random delay from this when an event's timestamp is randomized.
     */
    public final Random random;

    @InjectConstructor
    public EventLoggerFactoryImpl(Context context, Account account, ChannelStore channelStore, Clock2 notificationStore, Sender sender, SessionFactory sessionFactory, ConfigSource clearcutClient, ClearcutTokenStore clearcutTokenStore, IdGenerator idGenerator, ExecutorFactory executorFactory, Random random) {
        this.context = context;
        this.account = account;
        this.channelStore = channelStore;
        this.notificationStore = notificationStore;
        this.sender = sender;
        this.sessionFactory = sessionFactory;
        this.clearcutClient = clearcutClient;
        this.clearcutTokenStore = clearcutTokenStore;
        this.idGenerator = idGenerator;
        this.random = random;
        executorFactory.init(context);
    }

    @Override // unnamed.EventLoggerFactory
    public final LogEventBuilder createForInteraction(InteractionType interactionType) {
        return new ChimeLogEventImpl(this, this.notificationStore, interactionType, null, 0, this.account, this.channelStore, this.sender, this.sessionFactory, this.clearcutTokenStore, this.idGenerator);
    }

    @Override // unnamed.EventLoggerFactory
    public final LogEventBuilder createForFailure(int failureCode) {
        return new ChimeLogEventImpl(this, this.notificationStore, null, null, failureCode, this.account, this.channelStore, this.sender, this.sessionFactory, this.clearcutTokenStore, this.idGenerator);
    }

    @Override // unnamed.EventLoggerFactory
    public final LogEventBuilder createForDropReason(DropReason dropReason) {
        return new ChimeLogEventImpl(this, this.notificationStore, null, dropReason, 0, this.account, this.channelStore, this.sender, this.sessionFactory, this.clearcutTokenStore, this.idGenerator);
    }
}
