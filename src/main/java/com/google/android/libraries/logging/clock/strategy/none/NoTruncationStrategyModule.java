package com.google.android.libraries.logging.clock.strategy.none;

import dagger.Binds;

import unnamed.NoTruncationStrategy;
import unnamed.TruncationStrategy;

/**
 * Binds the default truncation strategy, which does not truncate times.
 */
@dagger.Module
public abstract class NoTruncationStrategyModule {

  /**
   * Package-private so Dagger can reference the module without outside code instantiating it.
   */
  NoTruncationStrategyModule() {}

  /**
   * Provide default implementation of the NoTruncationStrategy.
   */
  @Binds abstract TruncationStrategy noTruncationStrategy(NoTruncationStrategy strategy);

}
