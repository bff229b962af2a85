/*
 * get returns the index itself, so item i is Integer i. size is fixed at construction and not read
 * from the accessor's lists.
 */
package unnamed;

import java.util.AbstractList;

/** The items of a series built from parallel lists: item i is the index i into them. */
public final class SeriesDataSource<M, D> extends AbstractList<Integer> {
  public final ParallelListAccessor<M, D> accessor;
  private final int size;

  public SeriesDataSource(ParallelListAccessor<M, D> accessor, int size) {
    this.accessor = accessor;
    this.size = size;
  }

  @Override
  public Integer get(int index) {
    return index;
  }

  @Override
  public int size() {
    return this.size;
  }
}
