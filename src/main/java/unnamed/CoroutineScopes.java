/*
 * Turns a Kotlin coroutine context into this package's CoroutineScope type.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/** Makes coroutine scopes. */
public final class CoroutineScopes {
  private CoroutineScopes() {}

  /** A scope over the context; a Job is added when the context has none (Kotlin's CoroutineScope()). */
  public static CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
    kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
    // The lambda reads the kotlinx scope's context each time, so it carries the Job that
    // CoroutineScope() added.
    return scope::getCoroutineContext;
  }
}
