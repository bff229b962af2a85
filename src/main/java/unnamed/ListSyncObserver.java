/*
 * Routes an incoming value by kind. Kind 0 installs a new factory list on a CardListAdapter and
 * rebuilds its models. Kind 1 stores or deletes a CardRecord in a CardStore under argument and
 * then commits. Any other kind places a card list between a CardCollection's leading and trailing
 * cards and publishes the result.
 */
package unnamed;

public final class ListSyncObserver implements Consumer {
    private final int kind;
    public final Object target;
    public final Object argument;

    public ListSyncObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                CardList cardList = (CardList) obj;
                ImmutableListBuilder builder = new ImmutableListBuilder();
                CardCollection cardCollection = (CardCollection) this.target;
                builder.addAll((Iterable) cardCollection.leading);
                builder.addAll(cardList);
                builder.addAll((Iterable) cardCollection.trailing);
                CardList build = builder.build();
                ((Observable) this.argument).setValue(build);
                return;
            }
            Optional optional = (Optional) obj;
            // Record changes must run on the main thread, and commit follows either branch.
            ThreadUtil.assertMainThread();
            if (optional.isPresent()) {
                ((CardStore) this.target).records.put(this.argument, (CardRecord) optional.get());
            } else {
                ((CardStore) this.target).records.remove(this.argument);
            }
            ((CardStore) this.target).commit();
            return;
        }
        CardList cardList2 = (CardList) obj;
        // getClass() throws on a null list before it reaches the adapter.
        cardList2.getClass();
        CardListAdapter cardListAdapter = (CardListAdapter) this.target;
        cardListAdapter.cards = cardList2;
        cardListAdapter.setCards(((CardSource) this.argument).getCards());
    }
}
