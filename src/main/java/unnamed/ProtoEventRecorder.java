/*
 * Holds a recorder's dependencies: an executor, a serializing wrapper around that same executor,
 * the listener set, a context provider, and a builder started from PrimesConfig's default
 * instance.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProtoEventRecorder implements Recorder {
    public final ContextProvider contextProvider;
    public final Executor executor;
    public final Set listeners;
    public final MessageBuilder protoBuilder;
    public final Executor sequentialExecutor;

    @Injectable
    public ProtoEventRecorder(Executor executor, Set listeners, ContextProvider contextProvider) {
        this.executor = executor;
        this.contextProvider = contextProvider;
        // This wraps the same executor stored above, so work from both fields runs on one
        // underlying executor.
        this.sequentialExecutor = new SerializingExecutor(executor);
        this.listeners = listeners;
        this.protoBuilder = PrimesConfig.DEFAULT_INSTANCE.createBuilder();
    }
}
