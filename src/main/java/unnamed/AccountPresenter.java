/*
 * Publishes an alert decoration for the current account. It observes the AccountModel for the
 * owner's lifecycle and, on each account change on the main thread, appends the account to the
 * current item list and asks the store whether it contains that list. If so it publishes a tinted
 * alert icon with a label, merged with an avatar image item when enabled and some list element has
 * an undismissed critical alert; otherwise it publishes an absent value.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.android.apps.userpanel.R;

public final class AccountPresenter extends PresenterBase {
    /**
     * Last account passed to onAccountChanged; AccountViewTask mode 1 replays it to recompute the
     * output.
     */
    public Object account;
    private final Context context;
    /**
     * Starts empty; OwnerStateCallback replaces it when the config source reports new items.
     */
    public CardList items = CountedList.EMPTY;
    public final AvatarModel imageLoader;
    private final AccountModel store;
    /**
     * While false, no avatar image is added even when an element has a critical alert.
     */
    public boolean enabled;

    public AccountPresenter(Context context, LifecycleOwner lifecycleOwner, AccountModel store) {
        this.context = context;
        this.store = store;
        imageLoader = new AvatarModel(context);
        store.observe(lifecycleOwner, new PresenterCallback(this, 5));
    }

    @Override
    public final void onAccountChanged(Object account) {
        Optional2 result;

        ThreadUtil.assertMainThread();
        this.account = account;
        // A null account clears the output.
        if (account == null) {
            result = Absent.INSTANCE;
        } else {
            ImmutableListBuilder builder = new ImmutableListBuilder();
            // The list is rebuilt on each call from items plus the account, leaving items
            // unchanged; for example items [a, b] and account c give [a, b, c].
            builder.addAll(items);
            builder.add(this.account);
            CardList list = builder.build();

            if (!store.contains(list)) {
                result = Absent.INSTANCE;
            } else {
                Context context = this.context;
                // Picks the light or dark alert color from the current theme; the tint attribute
                // is resolved separately and applied on top.
                int color = (true != ThemeValues.get(context).isDark ? R.color.account_alert_color_light : R.color.account_alert_color_dark);
                int tint = ErrorMapper.resolveAttr(context, R.attr.accountAlertTint);
                Drawable drawable = ErrorMapper.tint(context, context.getColor(color), tint);
                String label = context.getString(R.string.account_alert_label);
                Optional2 primary = Optional2.of(new CardItem(drawable, label, 3));

                Optional2 secondary;
                if (enabled) {
                    AccountModel accountModel = store;
                    // ExpressionPredicate mode 0 accepts an element with any alert that is
                    // critical and not dismissed, so one such element is enough to add the avatar.
                    if (Filters.any(list, new ExpressionPredicate(accountModel, 0))) {
                        AvatarModel imageLoader = this.imageLoader;

                        ImageItem imageItem = new ImageItem(null, imageLoader, null, 3);
                        secondary = Optional2.of(imageItem);
                    } else {
                        secondary = Absent.INSTANCE;
                    }
                } else {
                    secondary = Absent.INSTANCE;
                }

                result = Optional2.of(ErrorMapper.merge(primary, secondary));
            }
        }

        output.set(result);
    }
}
