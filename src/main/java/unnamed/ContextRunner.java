/*
 * Static bridge that lets Java code call kotlinx withContext and supply the continuation itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Runs a suspend block in another coroutine context (Kotlin's withContext), for Java callers. */
public final class ContextRunner {
  private ContextRunner() {}

  /** The block's outcome, or COROUTINE_SUSPENDED with the outcome coming back through the continuation. */
  public static Object runWith(kotlin.coroutines.CoroutineContext context, Function2 block, Continuation continuation) {
    // Suspends the caller, runs the block in the given context, then resumes the caller in its own
    // context.
    return BuildersKt.withContext(context, block, continuation);
  }
}
