/*
 * Backs a dynamic proxy whose calls all resolve to one fixed delegate object. Zero-argument
 * toString and hashCode, and equals with at least one declared parameter, are answered from the
 * proxy itself. Methods that the subclass accepts through isHandled return the delegate after a
 * return-type check. Every other call returns Unit.INSTANCE.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public abstract class DelegatingInvocationHandler implements InvocationHandler {
    private final Object delegate;

    /**
     * Decides, per call, whether invoke returns the delegate or falls through to Unit.INSTANCE.
     */
    public abstract boolean isHandled(Method method, Object[] args);

    public DelegatingInvocationHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Calling getClass on a null proxy or method throws NullPointerException before any
        // dispatch.
        proxy.getClass();
        method.getClass();
        if (ErrorReporter.equal(method.getName(), "toString")) {
            method.getParameterTypes().getClass();
            if (method.getParameterTypes().length == 0) {
                return "Proxy@".concat(String.valueOf(Integer.toHexString(proxy.hashCode())));
            }
        }
        if (ErrorReporter.equal(method.getName(), "hashCode")) {
            method.getParameterTypes().getClass();
            if (method.getParameterTypes().length == 0) {
                return Integer.valueOf(System.identityHashCode(proxy));
            }
        }
        if (ErrorReporter.equal(method.getName(), "equals")) {
            method.getParameterTypes().getClass();
            if (method.getParameterTypes().length != 0) {
                boolean z = false;
                // Equality compares hash codes only, and a null or missing argument counts as hash
                // 0, so an argument whose hash equals the proxy's hash counts as equal.
                if (args != null && args.length != 0) {
                    Object obj = args[0];
                    int objHashCode = obj != null ? obj.hashCode() : 0;
                    int proxyHashCode = proxy.hashCode();
                    if (objHashCode == proxyHashCode) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
        }
        if (isHandled(method, args)) {
            // The check is skipped only when the delegate is null and the method returns void;
            // otherwise the delegate must be non-null and its boxed class must pass
            // ErrorReporter.equal against the boxed return type.
            if (this.delegate != null || !ErrorReporter.equal(method.getReturnType(), Void.TYPE)) {
                Object obj2 = this.delegate;
                if (obj2 == null || !ErrorReporter.equal(TypeUtils.box(obj2.getClass()), TypeUtils.box(method.getReturnType()))) {
                    Object obj3 = this.delegate;
                    Class returnType = method.getReturnType();
                    throw new IllegalArgumentException(obj3 + " cannot be returned from method with return type " + returnType);
                }
            }
            Object obj4 = this.delegate;
            // A null delegate reaches this point only for void methods, so Unit.INSTANCE stands in
            // for it.
            return obj4 != null ? obj4 : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
