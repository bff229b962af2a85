/*
 * Delivers a value from an observable to one of many view updates, chosen by the kind fixed at
 * construction, with target as the object that case changes. Each case casts target and the
 * incoming value to the types it expects, so a binder built with a kind that does not match its
 * target or observable fails with a ClassCastException when accept runs. Cases 0 and 2 to 4 act on
 * a BaseCardViewHolder, case 1 on a Refreshable, 5 on an ImageCardViewHolder, 6 to 9 on a
 * ProgressCardViewHolder, and 10 onward on an ActionCardViewHolder. Any unlisted kind, including
 * 20 and above, falls to the default status case.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardRootView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.R;

import java.util.Arrays;
import java.util.List;

public final class CardBinder implements Consumer {
    /**
     * Selects the switch case in accept and never changes after construction.
     */
    private final int kind;
    public final Object target;

    public CardBinder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseCardViewHolder baseCardViewHolder = (BaseCardViewHolder) this.target;
                DynamicCardRootView dynamicCardRootView = baseCardViewHolder.cardRoot;
                Optional optional = (Optional) obj;
                // Acts only when the root's boolean flag is set, setRootState has stored a layout
                // id, and the incoming Optional differs from the one stored last, so repeating the
                // same value does not rebind the children.
                if (dynamicCardRootView.k && dynamicCardRootView.i.isPresent() && !dynamicCardRootView.j.equals(optional)) {
                    dynamicCardRootView.j = optional;
                    // Children are unbound before the root is reconfigured and rebound afterwards
                    // with the same CardActions, so none keeps a binding made for the old state.
                    List children = dynamicCardRootView.f();
                    int s = ((RegularCardList) children).size;
                    for (int i = 0; i < s; i++) {
                        ((CardCallback) children.get(i)).unbind(baseCardViewHolder.cardActions);
                    }
                    dynamicCardRootView.bo(baseCardViewHolder.cardActions);
                    // A present value is applied as a CardAction spec against the stored layout
                    // id; an absent one takes the root's plain CardActions path instead.
                    if (optional.isPresent()) {
                        baseCardViewHolder.cardActions.applySpec(dynamicCardRootView, (Integer) dynamicCardRootView.i.get(), (CardAction) optional.get());
                    } else {
                        dynamicCardRootView.b(baseCardViewHolder.cardActions);
                    }
                    List children2 = dynamicCardRootView.f();
                    int s2 = ((RegularCardList) children2).size;
                    for (int i2 = 0; i2 < s2; i2++) {
                        ((CardCallback) children2.get(i2)).bind(baseCardViewHolder.cardActions);
                    }
                    dynamicCardRootView.k = true;
                    return;
                }
                return;
            case 1:
                ((Refreshable) this.target).refresh();
                return;
            case 2:
                // The title Optional, which CardModel.refresh fills with a CachedFetch, is wrapped
                // with the holder in an OptionalClickListener of kind 3 that replaces any earlier
                // root listener.
                OptionalClickListener clickListener = new OptionalClickListener(this.target, (Optional) obj, 3, null);
                ((BaseCardViewHolder) this.target).cardRoot.setOnClickListener(clickListener);
                return;
            case 3:
                ((BaseCardViewHolder) this.target).cardRoot.setContentDescription((CharSequence) ((Optional) obj).orNull());
                return;
            case 4:
                // true gives 0 (VISIBLE) for the placeholder and 8 (GONE) for the content, and
                // false gives the reverse, so exactly one of the two areas shows.
                int i3 = true != ((Boolean) obj).booleanValue() ? 8 : 0;
                BaseCardViewHolder baseCardViewHolder2 = (BaseCardViewHolder) this.target;
                baseCardViewHolder2.placeholderContainer.setVisibility(i3);
                baseCardViewHolder2.contentContainer.setVisibility(true != ((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 5:
                Object obj2 = this.target;
                ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) obj2;
                // The badge resolver gets the holder's context and its theme-resolved imageSize,
                // so the drawable is produced at the size the layout uses.
                imageCardViewHolder.imageView.setImageDrawable(((DrawableResolver) obj).resolve(((BaseCardViewHolder) obj2).context, imageCardViewHolder.imageSize));
                return;
            case 6:
                Optional optional2 = (Optional) obj;
                // An absent maximum here, or an absent progress value in case 7, leaves the bar
                // untouched.
                if (optional2.isPresent()) {
                    ((ProgressCardViewHolder) this.target).progressBar.setMax(((Integer) optional2.get()).intValue());
                    return;
                }
                return;
            case 7:
                Optional optional3 = (Optional) obj;
                if (optional3.isPresent()) {
                    ProgressCardViewHolder progressCardViewHolder = (ProgressCardViewHolder) this.target;
                    // The holder's animate flag is passed along with the new progress value.
                    progressCardViewHolder.progressBar.f(((Integer) optional3.get()).intValue(), progressCardViewHolder.animate);
                    return;
                }
                return;
            case 8:
                Optional optional4 = (Optional) obj;
                if (optional4.isPresent()) {
                    int[] iArr = (int[]) optional4.get();
                    int length = iArr.length;
                    LinearProgressIndicator linearProgressIndicator = ((ProgressCardViewHolder) this.target).progressBar;
                    // An empty color array is replaced by a single color, the theme's colorPrimary
                    // with -1 as fallback, so the indicator always has at least one color.
                    if (length == 0) {
                        iArr = new int[]{ColorUtils.resolveColor(linearProgressIndicator.getContext(), R.attr.colorPrimary, -1)};
                    }
                    // Colors are swapped and the indicator redrawn only when the array contents
                    // differ; the spec update below runs either way.
                    if (!Arrays.equals(linearProgressIndicator.a.c, iArr)) {
                        linearProgressIndicator.a.c = iArr;
                        linearProgressIndicator.getIndeterminateDrawable().b.b();
                        linearProgressIndicator.invalidate();
                    }
                    ((ProgressSpec) linearProgressIndicator.a).update();
                    return;
                }
                return;
            case 9:
                ((ProgressCardViewHolder) this.target).label.setContentDescription((CharSequence) ((Optional) obj).orNull());
                return;
            case 10:
                ActionCardViewHolder actionCardViewHolder = (ActionCardViewHolder) this.target;
                // Text colors here and in case 13 come from the holder's colorFor, which turns the
                // Optional into a color int.
                actionCardViewHolder.titleText.setTextColor(actionCardViewHolder.colorFor((Optional) obj));
                return;
            case 11:
                ActionCardViewHolder actionCardViewHolder2 = (ActionCardViewHolder) this.target;
                // Primary and secondary listeners (cases 11 and 19) are stored separately and
                // always passed to bindClicks as a pair, so updating one keeps the other; an
                // absent value becomes null.
                actionCardViewHolder2.primaryClick = (View.OnClickListener) ((Optional) obj).orNull();
                actionCardViewHolder2.bindClicks(actionCardViewHolder2.primaryClick, actionCardViewHolder2.secondaryClick);
                return;
            case 12:
                CardList cardList = (CardList) obj;
                ActionCardViewHolder actionCardViewHolder3 = (ActionCardViewHolder) this.target;
                // hasItems is set before the list is stored, and updateExpanded reruns with the
                // unchanged expanded flag so the layout follows the new item count.
                actionCardViewHolder3.hasItems = !cardList.isEmpty();
                actionCardViewHolder3.items.cards.set(cardList);
                actionCardViewHolder3.updateExpanded(actionCardViewHolder3.expanded);
                return;
            case 13:
                ActionCardViewHolder actionCardViewHolder4 = (ActionCardViewHolder) this.target;
                actionCardViewHolder4.subtitleText.setTextColor(actionCardViewHolder4.colorFor((Optional) obj));
                return;
            case 14:
                Optional optional5 = (Optional) obj;
                ActionCardViewHolder actionCardViewHolder5 = (ActionCardViewHolder) this.target;
                // A present Optional marks the holder expanded and becomes an
                // OptionalClickListener of kind 5 on the subtitle; an absent one removes that
                // listener.
                actionCardViewHolder5.expanded = optional5.isPresent();
                if (actionCardViewHolder5.expanded) {
                    actionCardViewHolder5.subtitleText.setOnClickListener(new OptionalClickListener(this.target, optional5, 5, null));
                } else {
                    actionCardViewHolder5.subtitleText.setOnClickListener(null);
                }
                actionCardViewHolder5.updateExpanded(actionCardViewHolder5.expanded);
                return;
            case 15:
                Optional optional6 = (Optional) obj;
                // A present drawable is shown; an absent one hides the icon with GONE so it takes
                // no space.
                if (optional6.isPresent()) {
                    Object obj3 = this.target;
                    ((ActionCardViewHolder) obj3).iconView.setImageDrawable((Drawable) optional6.get());
                    ((ActionCardViewHolder) obj3).iconView.setVisibility(View.VISIBLE);
                    return;
                }
                ((ActionCardViewHolder) this.target).iconView.setVisibility(View.GONE);
                return;
            case 16:
                Object obj4 = this.target;
                ActionCardViewHolder actionCardViewHolder6 = (ActionCardViewHolder) obj4;
                // Resolved once at iconSize and shared with the trailing icon when dualIcons is
                // set.
                Drawable resolve = ((DrawableResolver) obj).resolve(((BaseCardViewHolder) obj4).context, actionCardViewHolder6.iconSize);
                actionCardViewHolder6.leadingIcon.setImageDrawable(resolve);
                if (actionCardViewHolder6.dualIcons) {
                    actionCardViewHolder6.trailingIcon.setImageDrawable(resolve);
                    return;
                }
                return;
            case 17:
                Optional optional7 = (Optional) obj;
                ActionCardViewHolder actionCardViewHolder7 = (ActionCardViewHolder) this.target;
                // Both lines are hidden first, so at most the chosen line becomes visible below.
                actionCardViewHolder7.firstLine.setVisibility(View.GONE);
                actionCardViewHolder7.secondLine.setVisibility(View.GONE);
                TextView textView;
                // Predicate(0) maps present details to a Boolean, and absent gives false; true
                // picks the second line, otherwise the first.
                if ((Boolean) optional7.map(new Predicate(0)).orElse(false)) {
                    textView = actionCardViewHolder7.secondLine;
                } else {
                    textView = actionCardViewHolder7.firstLine;
                }
                // With no details, the chosen line and both chips stay hidden.
                if (!optional7.isPresent()) {
                    textView.setVisibility(View.GONE);
                    actionCardViewHolder7.primaryChip.setVisibility(View.GONE);
                    actionCardViewHolder7.secondaryChip.setVisibility(View.GONE);
                    return;
                }
                CardDetails cardDetails = (CardDetails) optional7.get();
                textView.setVisibility(View.VISIBLE);
                // Both chips get the same content at iconSize, and the secondary chip is bound
                // only when dualIcons is set.
                actionCardViewHolder7.bindChip(actionCardViewHolder7.primaryChip, cardDetails.content, actionCardViewHolder7.iconSize);
                if (actionCardViewHolder7.dualIcons) {
                    actionCardViewHolder7.bindChip(actionCardViewHolder7.secondaryChip, cardDetails.content, actionCardViewHolder7.iconSize);
                }
                return;
            case 18:
                ((ActionCardViewHolder) this.target).badgeView.setVisibility(true == ((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            case 19:
                ActionCardViewHolder actionCardViewHolder8 = (ActionCardViewHolder) this.target;
                actionCardViewHolder8.secondaryClick = (View.OnClickListener) ((Optional) obj).orNull();
                actionCardViewHolder8.bindClicks(actionCardViewHolder8.primaryClick, actionCardViewHolder8.secondaryClick);
                return;
            default:
                // Reached by every kind not matched above; the status goes to statusView and, when
                // dualIcons is set, also to secondaryStatusView.
                ActionCardViewHolder actionCardViewHolder9 = (ActionCardViewHolder) this.target;
                ActionCardViewHolder.applyStatus(actionCardViewHolder9.statusView, (CardStatus) obj);
                if (actionCardViewHolder9.dualIcons) {
                    ActionCardViewHolder.applyStatus(actionCardViewHolder9.secondaryStatusView, (CardStatus) obj);
                    return;
                }
                return;
        }
    }
}
