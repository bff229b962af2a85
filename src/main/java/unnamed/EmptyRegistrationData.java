/*
 * Registration data that adds nothing to the sink. Every instance equals every other, so equality
 * and hashing ignore identity.
 */
package unnamed;

import java.util.Map;

public final class EmptyRegistrationData implements RegistrationData {

  private EmptyRegistrationData() {}

  @Override
  public final Map getParams() {
    return TaskHelper.toParams(this);
  }

  @Override
  public final void register(RegistrationSink sink) {

  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof EmptyRegistrationData)) return false;
    EmptyRegistrationData other = (EmptyRegistrationData) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash matches equals, which treats all instances as equal.
    return 744803843;
  }

  @Override
  public final String toString() {
    return "GnpEmptyRegistrationData";
  }
}
