/*
 * Analytics connector whose constructor only checks that its helper is non-null; the shared
 * instance lives in a static volatile field so writes are seen across threads.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class SingletonHolder implements AnalyticsConnector {
    public static volatile AnalyticsConnector instance = null;

    public SingletonHolder(TaskHelper senderHelper) {
        PlayServicesPreconditions.checkNotNull(senderHelper);
        new ConcurrentHashMap();
    }
}
