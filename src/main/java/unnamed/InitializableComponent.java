/*
 * Adds a one-time initialization step to AppComponentBase and counts components on the shared
 * service. Construction increments componentCount, and initialize runs onInitialize once and then
 * increments initializedCount.
 */
package unnamed;

abstract class InitializableComponent extends AppComponentBase {
    
    private boolean initialized;

    public InitializableComponent(AppMeasurementService service) {
        super(service);
        service.componentCount++;
    }

    /**
     * Subclasses call this guard before any work that needs onInitialize to have run.
     */
    protected final void checkInitialized() {
        if(!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        } else {
            return;
        }
    }

    /**
     * The flag and the count change only after onInitialize returns, so if it throws, the
     * component stays uninitialized and initialize can be retried.
     */
    public final void initialize() {
        if(initialized)
            throw new IllegalStateException("Can't initialize twice");
        onInitialize();
        service.initializedCount++;
        initialized = true;
    }

    final boolean isInitialized() {
        if(initialized)
            return true;
        else
            return false;
    }

    protected abstract void onInitialize();
}
