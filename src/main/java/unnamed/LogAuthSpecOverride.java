/*
 * A mutable holder whose public type field callers set and read directly, with nothing checking
 * its value.
 */
package unnamed;

/** An override of how a log request is authenticated; type tells which kind it is. */
public class LogAuthSpecOverride {
  public int type;
}
