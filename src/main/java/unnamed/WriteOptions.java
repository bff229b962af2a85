/*
 * Mutable holder; monitors is null until a caller assigns an array.
 */
package unnamed;

/** Options of a file write: the monitors that watch the stream. */
public class WriteOptions {
  public CardCollection[] monitors;
}
