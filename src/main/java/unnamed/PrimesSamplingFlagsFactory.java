/*
 * Dagger factory returning one of eight PhenotypeFlagsModule values, picked by an index fixed at
 * construction. Each get() reads the Context from the provider again and queries the module anew.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.flags.impl.PhenotypeFlagsModule;

import dagger.internal.Factory;

public final class PrimesSamplingFlagsFactory implements Factory {
    /**
     * 0 to 6 select a case. 7 and every other value, negatives included, fall through to
     * warmStartType.
     */
    private final int index;
    /**
     * get() casts this provider's result to Context on every call; any other type fails with
     * ClassCastException.
     */
    private final DependencyProvider provider;

    public PrimesSamplingFlagsFactory(DependencyProvider contextProvider, int index) {
        this.index = index;
        this.provider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                RecordingTimeouts result0 = PhenotypeFlagsModule.recordingTimeouts((Context) provider.get());
                // Object-typed results are checked for null and throw NullPointerException instead
                // of being returned. readCorrectProcStatus, usePostToSchedulerQueueFix and
                // warmStartType are returned unchecked.
                if (result0 == null) {
                    throw new NullPointerException();
                }
                return result0;
            case 1:
                return PhenotypeFlagsModule.readCorrectProcStatus((Context) provider.get());
            case 2:
                TickMessage result2 = PhenotypeFlagsModule.startupSamplingParameters((Context) provider.get());
                if (result2 == null) {
                    throw new NullPointerException();
                }
                return result2;
            case 3:
                TickMessage result3 = PhenotypeFlagsModule.storageSamplingParameters((Context) provider.get());
                if (result3 == null) {
                    throw new NullPointerException();
                }
                return result3;
            case 4:
                TickMessage result4 = PhenotypeFlagsModule.timerSamplingParameters((Context) provider.get());
                if (result4 == null) {
                    throw new NullPointerException();
                }
                return result4;
            case 5:
                TickMessage result5 = PhenotypeFlagsModule.traceSamplingParameters((Context) provider.get());
                if (result5 == null) {
                    throw new NullPointerException();
                }
                return result5;
            case 6:
                return PhenotypeFlagsModule.usePostToSchedulerQueueFix((Context) provider.get());
            // Example: a factory built with index 7, or with 42, returns warmStartType(context).
            default:
                return PhenotypeFlagsModule.warmStartType((Context) provider.get());
        }
    }
}
