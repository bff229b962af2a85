/*
 * A mutable sample record holding index, label, offset and position, which is filled and reused
 * through pooling.
 */
package unnamed;

public final
class TextSample {
    public int    index;
    public String label;
    public float  offset;
    public float  position;
}
