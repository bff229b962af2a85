package unnamed;

/** Where a loaded value is delivered. */
public interface Target {
}
