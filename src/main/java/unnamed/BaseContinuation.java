/*
 * Adds only the CoroutineContinuation type to ContinuationImpl; the completion goes straight to
 * the superclass.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The saved frame of a suspend call written in Java ({@link ContinuationImpl}), under the name some callers use. */
public abstract class BaseContinuation extends ContinuationImpl implements CoroutineContinuation<Object> {
  public BaseContinuation(Continuation completion) {
    super(completion);
  }
}
