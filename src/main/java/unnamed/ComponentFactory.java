/*
 * Builds one component, resolving its dependencies through the given DependencyLookup.
 */
package unnamed;

/** Builds one component from the components it depends on. */
public interface ComponentFactory {
    Object create(DependencyLookup lookup);
}
