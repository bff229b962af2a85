/*
 * Dagger factory that serves one of 21 flag values from PhenotypeFlagsModule, chosen by an index
 * fixed at construction. Every get() fetches the Context from the provider again and calls the
 * module anew, so no value is cached here.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.flags.impl.PhenotypeFlagsModule;

import dagger.internal.Factory;

public final class PrimesFlagsFactory implements Factory {
  /**
   * Picks the flag: 0 through 19 select the matching case. Any other value, such as 20 or -1, gets
   * periodicMemoryCollectionPeriodMs.
   */
  private final int index;

  /**
   * get() casts this provider's result to Context on every call, so a value of another type fails
   * with ClassCastException.
   */
  private final DependencyProvider contextProvider;

  public PrimesFlagsFactory(DependencyProvider contextProvider, int index) {
    this.index = index;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // For example, a factory built with index 2 returns batterySamplingParameters(context) on each
    // get() and throws if that result is null.
    switch (index) {
      case 0:
        Entries result0 = PhenotypeFlagsModule.appExitReasonsToReport((Context) contextProvider.get());
        // The branches with object-typed results turn a null result into a NullPointerException,
        // so they never pass null on to callers. The remaining branches return the module's result
        // unchecked.
        if (result0 == null) {
          throw new NullPointerException();
        }
        return result0;
      case 1:
        return PhenotypeFlagsModule.appExitCollectionEnabled((Context) contextProvider.get());
      case 2:
        TickMessage result2 = PhenotypeFlagsModule.batterySamplingParameters((Context) contextProvider.get());
        if (result2 == null) {
          throw new NullPointerException();
        }
        return result2;
      case 3:
        return PhenotypeFlagsModule.computeMaxAcceptedFrameTimeFromWindow((Context) contextProvider.get());
      case 4:
        return PhenotypeFlagsModule.configuredPostsToConsiderWarm((Context) contextProvider.get());
      case 5:
        TickMessage result5 = PhenotypeFlagsModule.cpuprofilingSamplingParameters((Context) contextProvider.get());
        if (result5 == null) {
          throw new NullPointerException();
        }
        return result5;
      case 6:
        CrashLoopMonitorFlags result6 = PhenotypeFlagsModule.crashLoopMonitorFlags((Context) contextProvider.get());
        if (result6 == null) {
          throw new NullPointerException();
        }
        return result6;
      case 7:
        CrashedTraceConfigs result7 = PhenotypeFlagsModule.crashedTiktokTraceConfigs((Context) contextProvider.get());
        if (result7 == null) {
          throw new NullPointerException();
        }
        return result7;
      case 8:
        return PhenotypeFlagsModule.enableActiveTraceCollectionForCrashes((Context) contextProvider.get());
      case 9:
        return PhenotypeFlagsModule.enableCollectingAnrDiagnostics((Context) contextProvider.get());
      case 10:
        return PhenotypeFlagsModule.enableFlightRecordWrites((Context) contextProvider.get());
      case 11:
        return PhenotypeFlagsModule.enableSafeFormatArgsAsStrings((Context) contextProvider.get());
      case 12:
        return PhenotypeFlagsModule.enableStartupBaselineDiscarding((Context) contextProvider.get());
      case 13:
        return PhenotypeFlagsModule.firstDrawType((Context) contextProvider.get());
      case 14:
        JankPerfettoConfigs result14 = PhenotypeFlagsModule.jankPerfettoConfigurations((Context) contextProvider.get());
        if (result14 == null) {
          throw new NullPointerException();
        }
        return result14;
      case 15:
        TickMessage result15 = PhenotypeFlagsModule.jankSamplingParameters((Context) contextProvider.get());
        if (result15 == null) {
          throw new NullPointerException();
        }
        return result15;
      case 16:
        return PhenotypeFlagsModule.maxAnrStackLength((Context) contextProvider.get());
      case 17:
        return PhenotypeFlagsModule.memoizeConfigsProvider((Context) contextProvider.get());
      case 18:
        TickMessage result18 = PhenotypeFlagsModule.memorySamplingParameters((Context) contextProvider.get());
        if (result18 == null) {
          throw new NullPointerException();
        }
        return result18;
      case 19:
        TickMessage result19 = PhenotypeFlagsModule.networkSamplingParameters((Context) contextProvider.get());
        if (result19 == null) {
          throw new NullPointerException();
        }
        return result19;
      // Catch-all branch: index 20 lands here, and so does any out-of-range index.
      default:
        return PhenotypeFlagsModule.periodicMemoryCollectionPeriodMs((Context) contextProvider.get());
    }
  }
}
