/*
 * Passes each value from the CardSource to Dispatcher as a DispatchRunnable of kind 10, exposing
 * the adapter for that runnable.
 */
package unnamed;

public final class CardRefreshObserver extends ErrorMapper {
    public final CardListAdapter adapter;

    public CardRefreshObserver(CardListAdapter adapter) {
        super(null, null);
        this.adapter = adapter;
    }

    @Override
    public final void onValue(Object value) {
        Dispatcher.dispatch(new DispatchRunnable(this, value, 10, null));
    }
}
