/*
 * Two getters; implementations decide both values.
 */
package unnamed;

/** An account that is no signed-in user (ZwiebackVisitor, YouTubeSignedOutVisitor): its state name, and whether it is the signed-out state. */
public interface VisitorAccount {
  String getStateName();

  boolean isDefaultState();
}
