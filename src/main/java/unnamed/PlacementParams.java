/*
 * A value holder whose equality and hash depend only on the placements set, so two instances with
 * equal sets behave as the same map key.
 */
package unnamed;

import java.util.Set;

/** The notification placements (NotificationPlacement) one registered account asks for. */
public final class PlacementParams {
  public final Set placements;

  public PlacementParams(Set placements) {
    this.placements = placements;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PlacementParams && this.placements.equals(((PlacementParams) obj).placements);
  }

  @Override
  public final int hashCode() {
    return this.placements.hashCode();
  }
}
