/*
 * Exposes a knk as a koc by forwarding each call to the wrapped delegate, mostly to the method of
 * the same name. Two calls map to differently named delegate methods: b goes to y and bw goes to
 * bJ. The context operations fold, get, minusKey and plus go through static helpers in kce with
 * the delegate passed in. getKey answers with the fixed kpc.c instead of asking the delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DeferredDelegate implements koc {
    private final knk delegate;

    public DeferredDelegate(knk delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        return this.delegate.y();
    }

    @Override
    public final Throwable bL() {
        // Throwing null raises a NullPointerException, so this method never returns normally.
        throw null;
    }

    @Override
    public final kok bM(kju handler) {
        return this.delegate.bM(handler);
    }

    @Override
    public final kok bN(boolean onCancelling, boolean invokeImmediately, kju handler) {
        return this.delegate.bN(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final boolean bO() {
        return this.delegate.bO();
    }

    @Override
    public final Object bw(Continuation continuation) {
        return this.delegate.bJ(continuation);
    }

    @Override
    public final Object c(Continuation continuation) {
        return this.delegate.c(continuation);
    }

    @Override
    public final CancellationException e() {
        return this.delegate.e();
    }

    @Override
    public final klz f() {
        return this.delegate.f();
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super kii, ? extends R> operation) {
        return (R) kce.k(this.delegate, initial, operation);
    }

    @Override
    public final <E extends kii> E get(kij<E> key) {
        // Fails fast with NullPointerException on a null key before the helper is called; minusKey
        // and plus check their argument the same way.
        key.getClass();
        return (E) kce.l(this.delegate, key);
    }

    @Override
    public final kij<?> getKey() {
        return kpc.c;
    }

    @Override
    public final void i(CancellationException cause) {
        this.delegate.i(cause);
    }

    @Override
    public final boolean k() {
        return this.delegate.k();
    }

    @Override
    public final boolean l() {
        return this.delegate.l();
    }

    @Override
    public final kni m(kpk child) {
        return this.delegate.m(child);
    }

    @Override
    public final kil minusKey(kij<?> key) {
        key.getClass();
        return kce.m(this.delegate, key);
    }

    @Override
    public final kil plus(kil context) {
        context.getClass();
        return kce.n(this.delegate, context);
    }
}
