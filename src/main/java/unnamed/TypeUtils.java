/*
 * Static helper mapping primitive classes to their wrapper classes.
 */
package unnamed;

/** Class helpers of the invocation handlers. */
public final class TypeUtils {
    private TypeUtils() {}

    /** The wrapper class of a primitive type (Void for void); any other class as it is. */
    public static Class box(Class type) {
        // Reference and array classes come back unchanged; e.g. String.class and int[].class stay
        // as given.
        if (!type.isPrimitive()) {
            return type;
        }
        // Checks the eight value-carrying primitives in turn, e.g. Integer.TYPE gives
        // Integer.class.
        if (type == Integer.TYPE) {
            return Integer.class;
        } else if (type == Long.TYPE) {
            return Long.class;
        } else if (type == Boolean.TYPE) {
            return Boolean.class;
        } else if (type == Double.TYPE) {
            return Double.class;
        } else if (type == Float.TYPE) {
            return Float.class;
        } else if (type == Character.TYPE) {
            return Character.class;
        } else if (type == Byte.TYPE) {
            return Byte.class;
        } else if (type == Short.TYPE) {
            return Short.class;
        }
        // Only void.class is left once the eight checks fail, since Java has nine primitive class
        // objects.
        return Void.class;
    }
}
