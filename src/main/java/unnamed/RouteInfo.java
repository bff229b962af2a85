/*
 * toString prints the id as it is: id "a" gives RouteInfo{id=a}, and a null id gives id=null.
 */
package unnamed;

/** One route that a RouteSink receives, known by its id. */
public final class RouteInfo {
    public final String id;

    public RouteInfo(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "RouteInfo{id=" + id + "}";
    }
}
