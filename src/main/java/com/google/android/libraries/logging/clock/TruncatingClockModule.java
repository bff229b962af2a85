/*
 * Dagger module that supplies a reusable TruncatingClock built around the injected Clock2. It also
 * declares an optional TruncationStrategy that apps may bind, and through
 * NoTruncationStrategyModule it binds a default strategy that is used when the optional one is
 * absent.
 */
package com.google.android.libraries.logging.clock;

import com.google.android.libraries.logging.clock.strategy.none.NoTruncationStrategyModule;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.Reusable;

import unnamed.Clock2;
import unnamed.Optional2;
import unnamed.TruncatingClock;
import unnamed.TruncationStrategy;

/**
 * Contains DI configuration for setting up {@link TruncatingClock}
 */
@dagger.Module(includes = NoTruncationStrategyModule.class)
public abstract class TruncatingClockModule {

  private TruncatingClockModule() {}

  @Provides
  @Reusable
  public static TruncatingClock clock(
      Clock2 clock,
      Optional2<TruncationStrategy> truncationStrategy,
      TruncationStrategy defaultTruncationStrategy) {

    TruncationStrategy finalTruncationStrategy =
        truncationStrategy.or(defaultTruncationStrategy);

    return new TruncatingClock(clock);
  }

  /**
   * Lets an app supply its own TruncationStrategy; when none is bound, Dagger injects an absent
   * Optional2 into clock.
   */
  @BindsOptionalOf
  abstract TruncationStrategy optionalTruncationStrategy();
}
