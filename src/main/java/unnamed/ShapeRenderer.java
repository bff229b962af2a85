package unnamed;

/** Draws a chart shape. */
public interface ShapeRenderer {
}
