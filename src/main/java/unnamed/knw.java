package unnamed;

/** Kotlin's CoroutineScope under the short name the code uses. */
public interface knw extends kotlinx.coroutines.CoroutineScope {}
