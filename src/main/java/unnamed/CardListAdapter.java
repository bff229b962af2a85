/*
 * Supplies card view holders to a RecyclerView from three layers of state: cards holds CardFactory
 * entries, displayedCards holds the CardModels built from them, and cardIds is a sorted set of
 * indexes into displayedCards for visible models, whose size is the item count.
 * onAttachedToRecyclerView installs spacing, takes the LifecycleOwner and subscribes to the
 * CardSource. New factory lists arrive through the ListSyncObserver and reach setCards, which
 * rebuilds the models and gives each one a CardSlotUpdater, so visibility changes insert or remove
 * its index. onDetachedFromRecyclerView undoes the attach steps.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.apps.userpanel.R;
import java.util.List;

public final class CardListAdapter extends Adapter {
    public CardList cards;
    private final Consumer cardBinder;
    private final CardActions cardEvents;
    private final ErrorMapper cardsObserver;
    private final CardTheme cardTheme;
    /**
     * CardSlotUpdater edits this array and reports each insert, change or removal through
     * ListUpdateCallback to this adapter.
     */
    public final SortedArray cardIds = new SortedArray(Integer.class, new ListUpdateCallback(this));
    private CardList displayedCards;
    private LifecycleOwner lifecycleOwner;
    private final CardSource cardsSource;
    private final Context context;
    private final CardSpacingDecoration decoration;
    private final int cardPadding;
    private final VisibilityTracker visibilityTracker;

    public CardListAdapter(Context context, CardSource cardsSource, VisibilityTracker visibilityTracker, CardTheme cardTheme, CardActions cardEvents, int cardPadding) {
        this.cardsObserver = new CardRefreshObserver(this);
        this.context = context;
        Resources resources;
        int dimensionPixelSize;
        // Spacing is card_margin + 2 × card_spacing_side + card_spacing_top + card_spacing_bottom
        // + cardPadding; for example, 8, 16, 4, 4 and 2 px give 8 + 32 + 4 + 4 + 2 = 50.
        this.decoration = new CardSpacingDecoration(CardStyles.from(context),
                (resources = context.getResources()).getDimensionPixelSize(R.dimen.card_margin)
                + ((dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.card_spacing_side)) + dimensionPixelSize)
                + resources.getDimensionPixelSize(R.dimen.card_spacing_top) + resources.getDimensionPixelSize(R.dimen.card_spacing_bottom) + cardPadding);
        this.cardsSource = cardsSource;
        this.visibilityTracker = visibilityTracker;
        CardList emptyList = this.cards = RegularCardList.EMPTY;
        this.cardTheme = cardTheme;
        this.cardEvents = cardEvents;
        this.displayedCards = emptyList;
        this.cardPadding = cardPadding;
        // When the tracked list changes, this observer stores the new factories in cards and calls
        // setCards with the source's current data.
        this.cardBinder = new ListSyncObserver(this, cardsSource, 0);
    }

    /**
     * Removes only the visibility observers each model registered for the adapter's
     * lifecycleOwner.
     */
    private final void unbindCards(CardList cards) {
        for (int i = 0; i < ((RegularCardList) cards).size; i++) {
            ((CardModel) cards.get(i)).removeObservers(this.lifecycleOwner);
        }
    }

    @Override
    public final int getItemCount() {
        return this.cardIds.size;
    }

    @Override
    public final int getItemViewType(int position) {
        int i;
        // position is mapped through cardIds to an index in displayedCards, since hidden models
        // have no adapter position.
        CardModel cardModel = (CardModel) this.displayedCards.get(((Integer) this.cardIds.get(position)).intValue());
        if (cardModel instanceof TextCard) {
            i = 4;
        } else if ((cardModel instanceof SummaryCard) || (cardModel instanceof EmptyCardModel)) {
            i = 2;
        } else if (cardModel instanceof ChartCard) {
            i = 3;
        } else if (cardModel instanceof BaseCard) {
            i = 1;
        } else {
            throw new IllegalArgumentException("Unsupported card type");
        }
        // Kinds 1 to 4 become view types 0 to 3: BaseCard 0, SummaryCard or EmptyCardModel 1,
        // ChartCard 2, TextCard 3.
        return i + -1;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCardViewHolder cardViewHolder;
        // View types are zero-based; the table maps them back to card kinds 1..4.
        switch (new int[]{1, 2, 3, 4}[viewType] - 1) {
            case 0:
                cardViewHolder = new ActionCardViewHolder(parent, this.context, this.cardEvents);
                break;
            case 1:
                cardViewHolder = new ProgressCardViewHolder(parent, this.context, this.cardEvents);
                break;
            case 2:
                cardViewHolder = new ActionCardViewHolder(parent, this.context, this.cardEvents);
                break;
            case 3:
                cardViewHolder = new SimpleCardViewHolder(parent, this.context, this.cardEvents);
                break;
            default:
                throw new IllegalArgumentException("Unsupported card type");
        }
        int cardPadding = this.cardPadding;
        // cardPadding is added to start and end padding only; a root with 16 px start padding and
        // cardPadding 4 ends at 20.
        cardViewHolder.cardRoot.setPaddingRelative(cardViewHolder.cardRoot.getPaddingStart() + cardPadding, cardViewHolder.cardRoot.getPaddingTop(), cardViewHolder.cardRoot.getPaddingEnd() + cardPadding, cardViewHolder.cardRoot.getPaddingBottom());
        return cardViewHolder;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.an(this.decoration);
        // The owner is looked up before any observer is registered, because setCards and
        // unbindCards pass it to every model.
        this.lifecycleOwner = ViewLifecycleLookup.findLifecycleOwner(recyclerView);
        this.cardsSource.addObserver(this.cardsObserver);
        // Pushes the source's current value at once instead of waiting for its next change.
        this.cardsObserver.onValue(this.cardsSource.getCards());
        // Registers cardBinder with the tracker for this owner; detaching calls untrack with the
        // same binder.
        this.visibilityTracker.track(this.lifecycleOwner, this.cardBinder);
    }

    @Override
    public final void onBindViewHolder(ViewHolder itemRow, int position) {
        BaseCardViewHolder baseCardViewHolder = (BaseCardViewHolder) itemRow;
        CardModel cardModel = (CardModel) this.displayedCards.get(((Integer) this.cardIds.get(position)).intValue());
        // Uses the same position lookup as getItemViewType, so the holder type and the bound model
        // agree.
        baseCardViewHolder.bindModel(this.lifecycleOwner, cardModel);
        Integer num = (Integer) baseCardViewHolder.itemView.getTag(R.id.oneg_card_ordinal);
        if (num != null) {
            num.intValue();
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Undoes attach in turn: the source observer, the decoration, the tracker, the model
        // observers and then the visible index set.
        this.cardsSource.removeObserver(this.cardsObserver);
        recyclerView.ap(this.decoration);
        this.visibilityTracker.untrack(this.cardBinder);
        unbindCards(this.displayedCards);
        this.cardIds.clear();
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        ((BaseCardViewHolder) holder).unbindModel(this.lifecycleOwner);
    }

    /**
     * Here position indexes displayedCards directly, not through cardIds; models that are not a
     * BaseCard report an absent preview.
     */
    public final Optional getPreviewState(int position) {
        CardModel cardModel = (CardModel) this.displayedCards.get(position);
        return cardModel instanceof BaseCard ? ((BaseCard) cardModel).preview : Absent.INSTANCE;
    }

    public final void setCards(Object data) {
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        List list = this.cards;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each factory's creator builds a model from data, and a null result drops that card
            // from the list.
            CardModel create = ((CardFactory) list.get(i)).creator.create(data);
            if (create != null) {
                // Each created model takes the adapter's theme and gets a fresh title request from
                // refresh before it is added.
                create.cardTheme = this.cardTheme;
                create.refresh();
                immutableListBuilder.add(create);
            }
        }
        CardList build = immutableListBuilder.build();
        // Old models lose their observers and the index set is emptied before the new list
        // replaces them, so stale CardSlotUpdaters cannot touch the new indexes.
        unbindCards(this.displayedCards);
        this.cardIds.clear();
        this.displayedCards = build;
        for (int i2 = 0; i2 < ((RegularCardList) build).size; i2++) {
            ((CardModel) build.get(i2)).observe(this.lifecycleOwner, new CardSlotUpdater(this, i2));
        }
        notifyDataSetChanged();
    }
}
