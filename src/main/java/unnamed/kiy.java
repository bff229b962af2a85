package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda under its short name. */
public abstract class kiy extends SuspendLambda {
  public kiy(int arity, Continuation<Object> completion) {
    super(arity, completion);
  }
}
