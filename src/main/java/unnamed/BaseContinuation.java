package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl under a second name: the saved frame of a suspend call written in Java. */
public abstract class BaseContinuation extends ContinuationImpl implements Continuation2<Object> {
  public BaseContinuation(Continuation completion) {
    super(completion);
  }
}
