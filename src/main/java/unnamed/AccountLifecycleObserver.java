/*
 * Keeps an AccountPresenter's item list in step with a ConfigSource while the lifecycle owner is
 * started. On start it registers a callback and feeds it the current value at once, so the
 * presenter does not wait for the first change; on stop it unregisters, and the other lifecycle
 * events do nothing.
 */
package unnamed;

public final class AccountLifecycleObserver implements LifecycleObserver {
    private final ConfigSource model;
    public final AccountPresenter presenter;
    private final ErrorMapper observer;

    public AccountLifecycleObserver(ConfigSource model, AccountPresenter presenter) {
        // The callback holds this observer to reach the presenter; the same instance is registered
        // and unregistered, so the pair matches.
        observer = new OwnerStateCallback(this);
        this.model = model;
        this.presenter = presenter;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        model.register(observer);
        observer.onDataChanged(model.current());
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        model.unregister(observer);
    }
}
