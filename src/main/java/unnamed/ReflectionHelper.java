/*
 * Looks up a public no-argument method by name at call time and returns a given fallback value
 * when that fails.
 */
package unnamed;

import java.lang.reflect.Method;

/** Calls a method by name through reflection, for methods an older platform may lack. */
public final class ReflectionHelper {
    private ReflectionHelper() {}

    /**
     * Calls the public no-argument method of that name on the target and returns its result; the
     * fallback when the target has no such method or the call fails.
     */
    public static Object invokeMethod(Object target, String methodName, Object fallback) {
        try {
            // getMethod also finds inherited public methods. A method of that name that takes
            // arguments is not matched, so the fallback is returned.
            Method method = target.getClass().getMethod(methodName);
            return method.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback;
        }
    }
}
