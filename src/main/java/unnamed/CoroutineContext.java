package unnamed;

/** A Kotlin coroutine context under the name the GNP modules use. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {}
