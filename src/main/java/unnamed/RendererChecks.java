/*
 * validate only checks for null: getClass throws NullPointerException when renderer is null.
 */
package unnamed;

/** Checks of chart renderers. */
public final class RendererChecks {
  private RendererChecks() {}

  public static void validate(ShapeRenderer renderer) {
    renderer.getClass();
  }
}
