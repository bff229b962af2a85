/*
 * Produces components for a visitor through default, cached or remote loads.
 */
package unnamed;

public interface RequestFactory {
    Component load(VisitorAccount visitor);
    Component loadCached(VisitorAccount visitor);
    Component loadRemote(VisitorAccount visitor);
}
