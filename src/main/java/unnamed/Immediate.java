/*
 * DONE is made once at class load and is raw, so it fits any ResultFuture type.
 */
package unnamed;

/** Holder of the done future whose value is null: {@link #DONE}. */
public final class Immediate {
  @SuppressWarnings("rawtypes")
  public static final ResultFuture DONE = FutureUtils.immediate(null);

  private Immediate() {
  }
}
