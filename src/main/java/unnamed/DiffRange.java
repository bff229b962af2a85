/*
 * A mutable rectangle given by its four edges; its width and height are plain differences of those
 * edges.
 */
package unnamed;

public final class DiffRange {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public DiffRange() {
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    /**
     * Anchors the range at the origin, so new DiffRange(10, 4) has width 10 and height 4.
     */
    public DiffRange(int right, int bottom) {
        this.left = 0;
        this.right = right;
        this.top = 0;
        this.bottom = bottom;
    }
}
