/*
 * Visitor singleton with the state name signed_out; ZwiebackInAppRegistrationData registers it for
 * in-app placement. It equals any other instance of its class, and its hash code is a fixed
 * constant to match.
 */
package unnamed;

public final class ZwiebackVisitor implements VisitorAccount {

  public static final ZwiebackVisitor INSTANCE = new ZwiebackVisitor();

  private ZwiebackVisitor() {}

  @Override
  public final String getStateName() {
    return "signed_out";
  }

  @Override
  public final boolean isDefaultState() {
    // Delegates the check to TaskHelper, passing this visitor.
    return TaskHelper.checkDefaultState(this);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ZwiebackVisitor)) return false;
    ZwiebackVisitor other = (ZwiebackVisitor) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1004849924;
  }

  @Override
  public final String toString() {
    return "Zwieback";
  }
}
