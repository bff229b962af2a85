package unnamed;

public final class Bounds2 {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public Bounds2() {
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    public Bounds2(int right, int bottom) {
        this.left = 0;
        this.right = right;
        this.top = 0;
        this.bottom = bottom;
    }
}
