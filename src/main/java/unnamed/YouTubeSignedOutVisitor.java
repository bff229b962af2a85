/*
 * Signed-out visitor singleton whose state name is signed_out. All instances compare equal, so
 * equality and the fixed hash ignore identity.
 */
package unnamed;

public final class YouTubeSignedOutVisitor implements VisitorAccount {

  public static final YouTubeSignedOutVisitor INSTANCE = new YouTubeSignedOutVisitor();

  private YouTubeSignedOutVisitor() {}

  @Override
  public final String getStateName() {
    return "signed_out";
  }

  @Override
  public final boolean isDefaultState() {
    // The default-state check is delegated to TaskHelper with this visitor.
    return TaskHelper.checkDefaultState(this);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof YouTubeSignedOutVisitor)) return false;
    YouTubeSignedOutVisitor other = (YouTubeSignedOutVisitor) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return -436297177;
  }

  @Override
  public final String toString() {
    return "YouTubeVisitor";
  }
}
