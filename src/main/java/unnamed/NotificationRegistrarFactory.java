/*
 * Dagger factory that resolves each provider on every get call and builds a new
 * NotificationRegistrar from the results. The filter provider is wrapped with DoubleCheck.lazy
 * instead of being resolved, so the filter is created only when the registrar first reads it and
 * is reused after that. The initialization and task context providers are resolved only for their
 * effects, and their values are not passed on.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class NotificationRegistrarFactory implements Factory {

  private final ServiceHandle threadUpdateListenerProvider;
  private final ServiceHandle initializationProvider;
  private final ServiceHandle storageProvider;
  private final ServiceHandle threadProcessingListenerProvider;
  private final ServiceHandle lazyProvider;
  private final ServiceHandle eventLoggerFactoryProvider;
  private final ServiceHandle clockProvider;
  private final ServiceHandle taskContextProvider;

  public NotificationRegistrarFactory(
      ServiceHandle threadUpdateListenerProvider, ServiceHandle initializationProvider, ServiceHandle storageProvider,
      ServiceHandle threadProcessingListenerProvider, ServiceHandle lazyProvider,
      ServiceHandle eventLoggerFactoryProvider, ServiceHandle clockProvider,
      ServiceHandle taskContextProvider) {
    this.threadUpdateListenerProvider = threadUpdateListenerProvider;
    this.initializationProvider = initializationProvider;
    this.storageProvider = storageProvider;
    this.threadProcessingListenerProvider = threadProcessingListenerProvider;
    this.lazyProvider = lazyProvider;
    this.eventLoggerFactoryProvider = eventLoggerFactoryProvider;
    this.clockProvider = clockProvider;
    this.taskContextProvider = taskContextProvider;
  }

  @Override
  public final Object get() {
    ThreadUpdateListener threadUpdateListener = (ThreadUpdateListener) threadUpdateListenerProvider.get();
    ((InitializationProvider) initializationProvider).get();
    // The initialization handle has just been resolved and its result discarded. It is resolved
    // before storage, and the cast requires it to be an InitializationProvider.
    RegistrationStorage storage = (RegistrationStorage) storageProvider.get();
    ThreadProcessingListener tasks = (ThreadProcessingListener) threadProcessingListenerProvider.get();
    // DoubleCheck.lazy memoizes the first get, so repeated reads return one instance.
    Lazy lazyFilter = DoubleCheck.lazy(lazyProvider);
    EventLoggerFactory logFactory = (EventLoggerFactory) eventLoggerFactoryProvider.get();
    Clock2 clock = (Clock2) clockProvider.get();
    ((TaskContextProvider) taskContextProvider).get();
    return new NotificationRegistrar(
        threadUpdateListener, storage,
        tasks, lazyFilter, logFactory, clock);
  }
}
