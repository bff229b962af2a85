/*
 * A mutable width and height pair whose constructor is protected.
 */
package unnamed;

public final
class Vector2D {
    public float width;
    public float height;
    
    protected
    Vector2D() {
    }
}
