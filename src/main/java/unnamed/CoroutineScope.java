package unnamed;

/** A Kotlin coroutine scope under the name the GNP modules use. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
