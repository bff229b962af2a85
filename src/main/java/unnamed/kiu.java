package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl under its short name: the saved frame of a suspend call written in Java. */
public abstract class kiu extends ContinuationImpl implements kif<Object> {
  public kiu(Continuation completion) {
    super(completion);
  }
}
