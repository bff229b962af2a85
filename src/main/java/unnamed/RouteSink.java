/*
 * Declares a connection check, bulk addition of routes and setting of a route id.
 */
package unnamed;

public interface RouteSink {
    boolean isConnected();

    void addRoutes(final RouteInfo... p0);

    void setRouteId(final String p0);
}
