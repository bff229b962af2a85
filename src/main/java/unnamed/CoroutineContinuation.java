package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under a second name. */
public interface CoroutineContinuation<T> extends Continuation<T> {}
