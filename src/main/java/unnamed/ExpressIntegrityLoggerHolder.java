/*
 * Holds one shared logger factory instance, created when the class initializes.
 */
package unnamed;

public final class ExpressIntegrityLoggerHolder {
    public static final ExpressIntegrityLoggerFactory expressIntegrityLoggerFactory = new ExpressIntegrityLoggerFactory();
}
