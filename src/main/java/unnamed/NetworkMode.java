/*
 * Two identity-compared modes, of which FetchLookupCoroutine treats only SINGLE specially.
 */
package unnamed;

public class NetworkMode {
    public static final NetworkMode SINGLE = new NetworkMode();
    public static final NetworkMode MULTI = new NetworkMode();
}
