package unnamed;

import kotlin.coroutines.Continuation;

/** The saved frame of a suspend call written in Java ({@link kiu}), under the name some callers use. */
public abstract class BaseContinuation extends kiu implements CoroutineContinuation<Object> {
  public BaseContinuation(Continuation completion) {
    super(completion);
  }
}
