// Stand-in for Primes' sampler: decides at a given rate whether a trace is kept.
package unnamed;

import java.util.Random;

public final class SamplerState {
  private final Provider randomProvider;
  private final Random random = new Random();

  public SamplerState(Provider randomProvider) {
    this.randomProvider = randomProvider;
  }

  /** True for about the given fraction of calls (1.0 keeps every one). */
  public Boolean sample(float rate) {
    return this.random.nextFloat() < rate;
  }
}
