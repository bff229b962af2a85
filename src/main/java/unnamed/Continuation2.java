package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under a second name. */
public interface Continuation2<T> extends Continuation<T> {}
