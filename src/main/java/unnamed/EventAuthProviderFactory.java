/*
 * Builds the event submitter for dependency injection: each get() call resolves the executor,
 * handler set and optional auth from their handles and passes them to
 * LoggerDaggerModule.eventAuthProvider.
 */
package unnamed;

import com.google.android.libraries.logging.logger.LoggerDaggerModule;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import java.util.Set;

public final class EventAuthProviderFactory implements Factory {
    private final ServiceHandle executorProvider;
    private final ServiceHandle handlerSetProvider;
    private final ServiceHandle authProvider;

    public EventAuthProviderFactory(ServiceHandle executorProvider,
            ServiceHandle handlerSetProvider,
            ServiceHandle authProvider) {
        this.executorProvider = executorProvider;
        this.handlerSetProvider = handlerSetProvider;
        this.authProvider = authProvider;
    }

    @Override
    public final LogEventSubmitter get() {
        ListeningExecutorService executor = (ListeningExecutorService) executorProvider.get();
        ServiceHandle authHandle = this.authProvider;
        // Arguments are evaluated left to right, so the handler set is resolved before the auth
        // value.
        return LoggerDaggerModule.eventAuthProvider(executor,
                (Set) handlerSetProvider.get(),
                (Optional2) authHandle.get());
    }
}
