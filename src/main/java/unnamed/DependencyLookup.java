/*
 * A one-method lookup: callers pass a class and must cast the returned Object themselves.
 */
package unnamed;

/** Hands a component the other components it depends on, by their class. */
public interface DependencyLookup {
    Object get(Class type);
}
