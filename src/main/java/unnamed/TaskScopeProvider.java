package unnamed;

/** Provides the coroutine scope a ScopedStore runs its work in. */
public interface TaskScopeProvider extends ServiceHandle<TaskScope> {}
