package unnamed;

/**
 * Four distinct identity tokens; all go through the ignored-argument constructor.
 */
public final class BufferKind {
    public static final BufferKind EMPTY = new BufferKind(null);
    public static final BufferKind DEFAULT = new BufferKind(null);
    public static final BufferKind SMALL = new BufferKind(null);
    public static final BufferKind LARGE = new BufferKind(null);

    public BufferKind() {}

    // The parameter only selects this constructor; its value is ignored.
    public BufferKind(byte[] unused) {
        this();
    }
}
