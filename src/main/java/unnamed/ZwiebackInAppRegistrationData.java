/*
 * Registration data singleton that registers one visitor for in-app placement only. All instances
 * compare equal, and the fixed hash code keeps hashing consistent with equals.
 */
package unnamed;

import java.util.Map;

public final class ZwiebackInAppRegistrationData implements RegistrationData {
  public static final ZwiebackInAppRegistrationData INSTANCE = new ZwiebackInAppRegistrationData();

  private ZwiebackInAppRegistrationData() {}

  @Override
  public final Map getParams() {
    return TaskHelper.toParams(this);
  }

  @Override
  public final void register(RegistrationSink sink) {
    // The placement set holds IN_APP alone, so this registration never asks for the system tray.
    sink.add(ZwiebackVisitor.INSTANCE, new PlacementParams(CollectionUtils.setOf(NotificationPlacement.IN_APP)));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ZwiebackInAppRegistrationData)) return false;
    ZwiebackInAppRegistrationData other = (ZwiebackInAppRegistrationData) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return -14934830;
  }

  @Override
  public final String toString() {
    return "GnpZwiebackInAppRegistrationData";
  }
}
