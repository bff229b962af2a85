/*
 * Builds an optional disc decoration from styled attributes and publishes it whenever the account
 * changes. The constructor reads colors and an avatar resource from the account-disc style, tints
 * an icon with the selected color and wraps it in a CardItem of type 8. On each account change, on
 * the main thread, it publishes either that item merged with an empty secondary or an absent
 * value, depending on whether DiscPolicy matches the account against the store.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import com.google.android.apps.userpanel.R;

public final class AccountDiscPresenter extends PresenterBase {
    private final AccountStore accountStore;
    private final Optional2 background;
    private final DiscPolicy model;

    public AccountDiscPresenter(Context context, DiscPolicy model, AccountStore accountStore) {
        this.model = model;
        this.accountStore = accountStore;

        // No AttributeSet is passed, so values come only from the default style attribute and
        // style; the array must be recycled, which the finally block does even when a lookup
        // throws.
        TypedArray a = context.obtainStyledAttributes(null, ChipStyleAttrs.CHIP_ATTR_IDS, R.attr.accountDiscStyle, R.style.AccountDiscStyle);

        int selectedColor;
        try {
            int defaultBackground = ErrorMapper.resolveColor(context, R.color.chip_background_color);
            int backgroundColor = a.getColor(4, defaultBackground);
            defaultBackground = ErrorMapper.resolveColor(context, R.color.chip_selected_color);
            // selectedColor is declared outside the try because the icon tint below still needs it
            // after the array is recycled; each getColor falls back to the resolved resource color
            // when the style leaves that index unset.
            selectedColor = a.getColor(10, defaultBackground);
            defaultBackground = ErrorMapper.resolveColor(context, R.color.chip_ring_color);
            backgroundColor = a.getColor(11, defaultBackground);
            defaultBackground = ErrorMapper.resolveColor(context, R.color.chip_outline_color);
            backgroundColor = a.getColor(8, defaultBackground);
            defaultBackground = ErrorMapper.resolveColor(context, R.color.account_alert_color_dark);
            backgroundColor = a.getColor(9, defaultBackground);

            int defaultResId = R.drawable.account_disc_default_avatar;
            // Falls back to the default avatar drawable when the style gives no resource id at
            // index 2.
            int id = a.getResourceId(2, defaultResId);
            DrawableResources.resolve(context, id);
        } finally {
            a.recycle();
        }

        int iconId = R.drawable.account_disc_icon;
        Drawable drawable = Dispatcher.getDrawable(context, iconId, selectedColor);

        // Type 8 is the value AccountViewTask mode 0 checks to decide whether the disc becomes
        // clickable.
        CardItem backgroundItem = new CardItem(drawable, null, 8);

        background = Optional2.of(backgroundItem);
    }

    @Override
    protected final void onAccountChanged(Object obj) {
        // Must run on the main thread; the assertion fails otherwise.
        ThreadUtil.assertMainThread();

        AccountStore accountStore = this.accountStore;

        // When the policy does not match, an absent value clears the decoration; otherwise the
        // stored background is merged with an empty secondary and wrapped again in Optional2.
        boolean matches1 = DiscPolicy.matches(obj, accountStore);
        Optional2 result;
        if (!matches1) {
            result = Absent.INSTANCE;
        } else {
            Absent empty = Absent.INSTANCE;
            Optional2 merged = ErrorMapper.merge(background, empty);
            result = Optional2.of(merged);
        }

        // Publishes through the output inherited from PresenterBase, replacing whatever value it
        // held before.
        output.set(result);
    }
}
