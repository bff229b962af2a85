package unnamed;

import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory {
  private final int variant;

  private final Provider firstProvider;

  private final Provider secondProvider;

  public DependencyFactory(Provider firstProvider, Provider secondProvider, int variant) {
    this.variant = variant;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    // Variant 0 builds the thread store, 1 the semantic logger, and any other value the event
    // store wrapper.
    switch (variant) {
        case 0:
      DatabaseExecutor databaseExecutor = (DatabaseExecutor) firstProvider.get();
      Clock2 clock = (Clock2) secondProvider.get();
      return new SqlThreadStore(databaseExecutor, clock);
        case 1:
      // The second provider supplies the EventDispatcher and the first the LoggerConfig, so the
      // argument order is reversed from the providers' order.
      return VeLoggersDaggerModule.bindSemanticLogger(
          (EventDispatcher) secondProvider.get(), (LoggerConfig) firstProvider.get());
      default:
      EventStore eventStore = (EventStore) secondProvider.get();
      // Fetched but not needed to build the wrapper.
      EventSource eventSource = (EventSource) firstProvider.get();
      return new EventStoreWrapper(eventStore);
    }
  }

  /**
   * The first two arguments bind in the opposite order to the other constructor, and the byte
   * array is ignored.
   */
  public DependencyFactory(
      Provider secondProvider, Provider firstProvider, int variant, byte[] unused) {
    this.variant = variant;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
  }
}
