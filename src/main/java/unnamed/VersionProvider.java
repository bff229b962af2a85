/*
 * Declares one lookup that returns a version string for a given context object.
 */
package unnamed;

public interface VersionProvider {
    String getVersion(Object context);
}
