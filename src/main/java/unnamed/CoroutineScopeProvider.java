package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Provides the coroutine scope the notifications platform's background work runs in. */
public interface CoroutineScopeProvider extends InstanceProvider<CoroutineScope> {
}
