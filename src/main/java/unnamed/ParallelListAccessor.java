/*
 * Stores both lists by reference; index i of measures pairs with index i of domains.
 */
package unnamed;

import java.util.List;

/** Measures and domains of a series held in two lists of the same length, read by index. */
public final class ParallelListAccessor<M, D> {
  public final List<M> measures;
  public final List<D> domains;

  public ParallelListAccessor(List<M> measures, List<D> domains) {
    this.measures = measures;
    this.domains = domains;
  }
}
