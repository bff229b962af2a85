/*
 * Declares one method that returns a descriptive string.
 */
package unnamed;

public interface LibraryInfoProvider {
    String describe();
}
