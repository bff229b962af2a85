/*
 * Holds two 256-entry short tables, a seed drawn from the given Random, and a counter starting at
 * 0.
 */
package unnamed;

import java.util.Random;

public final class RandomTableState {
  public final short[] tableA;
  public final short[] tableB;
  public final int seed;
  public long counter;

  public RandomTableState(Random random) {
    super();
    Preconditions3.checkArgument(true);
    this.tableA = new short[256];
    this.tableB = new short[256];
    // Clears bit 1 and sets bit 0 of every byte.
    this.seed = random.nextInt() & 0xfdfdfdfd | 0x1010101;
    this.counter = 0L;
  }
}
