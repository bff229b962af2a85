/*
 * Binds an AccountsController to a lifecycle: onStart passes the owner to the controller and
 * starts observing, onStop stops observing, and the other callbacks do nothing. The controller
 * reports to an AccountsListener that wraps an AuthListener2 built from the features, and that
 * AuthListener2 is also kept in stateHolder for package access.
 */
package unnamed;

public final class AccountMenuLifecycleObserver implements LifecycleCallbacks {
    final AuthListener2 stateHolder;
    private final AccountsController controller;

    public AccountMenuLifecycleObserver(AccountDataService params, AvatarLoader imageLoader, AccountMenuFeatures config) {
        AuthListener2 authListener2 = new AuthListener2(config);
        this.stateHolder = authListener2;
        String tag = AccountsController.TAG;
        AccountsListener accountsListener = new AccountsListener(authListener2);
        this.controller = new AccountsController(params, accountsListener, imageLoader);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.controller.onStart(owner);
        this.controller.startObserving();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.controller.stopObserving();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
