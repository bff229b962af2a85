/*
 * Resumes Session.request after a suspension by storing the result, setting the label's top bit
 * and calling request again; any value other than the suspension marker is wrapped in a kgh.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResultContinuation extends ContinuationImpl {
    final Session session;
    Object result;
    int state;

    public ResultContinuation(Session session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object value = session.request(null, 0, this);
        if (value == kin.COROUTINE_SUSPENDED) return value;
        return new kgh(value);
    }
}
