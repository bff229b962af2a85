package unnamed;

/**
 * Gives a pending result as a future.
 */
public interface ResultSource {
    Component getResult();
}
