/*
 * A checked exception that carries only a message about the lost or failed connection.
 */
package unnamed;

/** The connection to a bound service was lost, or could not be made, before a call finished. */
public class ServiceDisconnectedException extends Exception {
    public ServiceDisconnectedException(String message) {
        super(message);
    }
}
