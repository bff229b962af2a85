package unnamed;

/** The context a library module is set up with; PendingFlushSchedulerFactory and ContextAndProvider take it. */
public interface ModuleContext {
}
