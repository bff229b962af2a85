/*
 * Holder whose delegate type is fixed by the constructor used: a ConcurrentHashMap, a Context, an
 * AtomicInteger, or a MemoryPressureThrottler that shares the given scheduler. Each accessor casts
 * the delegate, so only the matching constructor makes that accessor usable.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.userpanel.inapp.throttlers.MemoryThrottler$$ExternalSyntheticLambda0;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThrottlerHandle {
    public final Object delegate;

    public ThrottlerHandle(byte[] first, byte[] second) {
        this.delegate = new ConcurrentHashMap();
    }

    public ThrottlerHandle(Context context) {
        this.delegate = context;
    }

    /**
     * Works only after the scheduler or no-argument constructor; with any other delegate the cast
     * throws ClassCastException.
     */
    public final synchronized void addListener(MemoryThrottler$$ExternalSyntheticLambda0 listener) {
        ((PeriodicThrottler) this.delegate).addListener(listener);
    }

    public final synchronized void removeListener(MemoryThrottler$$ExternalSyntheticLambda0 listener) {
        ((PeriodicThrottler) this.delegate).removeListener(listener);
    }

    /**
     * Valid only after the byte[] marker constructor, which starts the count at zero.
     */
    public final int getCount() {
        return ((AtomicInteger) this.delegate).get();
    }

    /**
     * Creates its own single-thread scheduler and hands it to the scheduler constructor.
     */
    public ThrottlerHandle() {
        this(Executors.newSingleThreadScheduledExecutor());
    }

    public ThrottlerHandle(byte[] marker) {
        this.delegate = new AtomicInteger();
    }

    public ThrottlerHandle(ScheduledExecutorService scheduledExecutorService) {
        new LegacyThrottler(scheduledExecutorService);
        this.delegate = new MemoryPressureThrottler(scheduledExecutorService);
    }
}
