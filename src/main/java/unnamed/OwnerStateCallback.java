/*
 * Receives item-list changes for AccountLifecycleObserver, stores the new list on its presenter,
 * then posts a Callback with mode 20 for that presenter through ThreadUtil.
 */
package unnamed;

final class OwnerStateCallback extends ErrorMapper {
    final AccountLifecycleObserver owner;

    public OwnerStateCallback(AccountLifecycleObserver owner) {
        super(null, null);
        this.owner = owner;
    }

    @Override
    public final void onDataChanged(CardList items) {
        AccountPresenter presenter = owner.presenter;
        presenter.items = items;
        ThreadUtil.post(new Callback(presenter, 20));
    }
}
