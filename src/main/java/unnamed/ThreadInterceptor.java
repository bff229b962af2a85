/*
 * Single-method hook returning an InterceptResult for each ChimeMessage.
 */
package unnamed;

/** Asked by the push library for every received thread, before its notification is built. */
public interface ThreadInterceptor {
  InterceptResult intercept(ChimeMessage message);
}
