/*
 * Adds two shared instances, PRIMARY and SECONDARY, with no state of their own.
 */
package unnamed;

/** Modes of a reCAPTCHA session request beyond the network modes. */
public final class RequestMode extends NetworkMode {
  public static final RequestMode PRIMARY = new RequestMode();
  public static final RequestMode SECONDARY = new RequestMode();
}
