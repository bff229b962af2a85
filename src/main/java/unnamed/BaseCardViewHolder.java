/*
 * Builds the shared card shell for a RecyclerView-style list. The constructor inflates a card
 * layout, finds its content and placeholder areas, lets a subclass inflate its own content, and
 * fills the placeholder with hairline-colored shapes. bindModel attaches a CardModel and
 * subscribes CardBinder observers to its title, subtitle and enabled observables, and unbindModel
 * removes them for the same LifecycleOwner. The model field is shared with subclasses and
 * CardBinder, and bindModel must run before unbindModel, since unbindModel dereferences model.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.userpanel.R;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardRootView;

public abstract class BaseCardViewHolder extends ViewHolder {
    public final Context context;
    public final CardActions cardActions;
    public final DynamicCardRootView cardRoot;
    public final ViewGroup contentContainer;
    /**
     * Null until the first bindModel and replaced on every later bind.
     */
    public CardModel model;
    /**
     * Skeleton view shown instead of contentContainer while the model's enabled value is true
     * (CardBinder kind 4).
     */
    public final View placeholderContainer;

    /**
     * Called from this constructor before any subclass constructor body runs, so implementations
     * may only rely on fields that BaseCardViewHolder has already set.
     */
    protected abstract void inflateContent(ViewGroup viewGroup, ViewGroup viewGroup2);

    public BaseCardViewHolder(ViewGroup parent, Context themedContext, CardActions cardEvents) {
        // attachToRoot is false because the list attaches item views itself; parent is passed only
        // so the layout's params resolve against it.
        super(LayoutInflater.from(themedContext).inflate(R.layout.oneg_card, parent, false));
        this.context = themedContext;
        this.cardActions = cardEvents;
        View findViewById = this.itemView.findViewById(R.id.oneg_card_root);
        this.cardRoot = (DynamicCardRootView) findViewById;
        // Replaces the inflated params so the card spans the list width and sizes its height to
        // its content.
        this.cardRoot.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.contentContainer = (ViewGroup) this.cardRoot.findViewById(R.id.oneg_card_content_container);
        this.placeholderContainer = this.cardRoot.findViewById(R.id.oneg_card_placeholder_container);
        // model is still null here, so the root gets an absent layout id until bindModel supplies
        // one.
        setRootState(this.cardRoot, this.model);
        inflateContent(this.contentContainer, this.cardRoot);
        ((ImageView) this.placeholderContainer.findViewById(R.id.oneg_placeholder_icon)).setImageDrawable(createHairlineDrawable(new OvalShape()));
        ((ImageView) this.placeholderContainer.findViewById(R.id.oneg_placeholder_title)).setImageDrawable(createHairlineDrawable(new RoundRectShape(null, null, null)));
        ((ImageView) this.placeholderContainer.findViewById(R.id.oneg_placeholder_line1)).setImageDrawable(createHairlineDrawable(new RoundRectShape(null, null, null)));
        ((ImageView) this.placeholderContainer.findViewById(R.id.oneg_placeholder_line2)).setImageDrawable(createHairlineDrawable(new RoundRectShape(null, null, null)));
        // Gives the image-only placeholder a spoken description, since its ImageViews carry no
        // text.
        this.placeholderContainer.setContentDescription(this.placeholderContainer.getResources().getString(R.string.card_placeholder_description));
    }

    /**
     * Makes a fresh drawable on each call so every placeholder ImageView owns its own shape; the
     * color is the theme's COLOR_HAIRLINE entry, unboxed from the ThemeValues map.
     */
    private final PaintDrawable createHairlineDrawable(Shape shape) {
        int intValue = ((Integer) ThemeValues.forContext(this.context).values.get(ThemeKey.COLOR_HAIRLINE)).intValue();
        PaintDrawable paintDrawable = new PaintDrawable(intValue);
        paintDrawable.setShape(shape);
        // An intrinsic size of -1 means none, so the shape stretches to whatever bounds its
        // ImageView assigns.
        paintDrawable.setIntrinsicWidth(-1);
        paintDrawable.setIntrinsicHeight(-1);
        return paintDrawable;
    }

    /**
     * Keeps the root's stored layout id in step with the model: present with model.layoutId when a
     * model exists, absent when it is null; a null root is ignored.
     */
    private static final void setRootState(DynamicCardRootView cardRoot, CardModel model) {
        if (cardRoot != null) {
            Optional of;
            if (model != null) {
                of = Optional.of(Integer.valueOf(model.layoutId));
            } else {
                of = Absent.INSTANCE;
            }
            cardRoot.i = of;
        }
    }

    protected void bindModel(LifecycleOwner owner, CardModel cardModel) {
        // model must be assigned before setRootState so the root receives this model's layout id,
        // not the previous one's.
        this.model = cardModel;
        setRootState(this.cardRoot, this.model);
        this.cardRoot.b(this.cardActions);
        this.model.onBound();
        // Observer kinds map to CardBinder cases: 2 turns the title Optional into the root click
        // listener, 3 sets the subtitle as content description, and 4 swaps placeholder and
        // content visibility.
        this.model.title.observe(owner, new CardBinder(this, 2));
        this.model.subtitle.observe(owner, new CardBinder(this, 3));
        this.model.enabled.observe(owner, new CardBinder(this, 4));
        // Posting defers the remaining bind work to the view's message queue, so it runs after
        // this method returns.
        this.cardRoot.post(new MultiTaskRunnable((Object) this, (Object) cardModel, (Object) owner, 4, (char[]) null));
    }

    /**
     * Must get the same owner that bindModel used, because each observable drops observers per
     * owner.
     */
    protected void unbindModel(LifecycleOwner owner) {
        this.cardRoot.bo(this.cardActions);
        this.model.onUnbound();
        this.model.title.removeObservers(owner);
        this.model.subtitle.removeObservers(owner);
        this.model.enabled.removeObservers(owner);
        this.model.icon.removeObservers(owner);
    }
}
