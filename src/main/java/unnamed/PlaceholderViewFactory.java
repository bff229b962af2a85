/*
 * Builds lightweight placeholder views, chosen by the kind given at construction. Kind 0 inflates
 * the account button layout sized from dimensions, 1 returns the access$500 fallback, and 2 builds
 * a centred signed-out message. Any other value gives an ImageView holding the disc style's avatar
 * drawable. Each call builds a new view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.material.tabs.styles.R;

public final class PlaceholderViewFactory implements ViewFactory {
    private final int kind;

    public PlaceholderViewFactory(int i) {
        this.kind = i;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        int i = this.kind;
        switch (i) {
            case 0: {
                FrameLayout accountButton = (FrameLayout) inflater.inflate(R.layout.oneg_account_button, container, false);
                // Kind 0 reads its sizes through container, so it needs a non-null container; the
                // layout fills the parent's width at the fixed account_button_height and gets
                // bottom padding only.
                int dimensionPixelSize = container.getContext().getResources().getDimensionPixelSize(R.dimen.account_button_height);
                accountButton.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize));
                accountButton.setPadding(0, 0, 0, container.getContext().getResources().getDimensionPixelOffset(R.dimen.account_button_bottom_padding));
                return accountButton;
            }
            case 1:
                return AccountMenuController.access$500(inflater);
            case 2: {
                Context context3 = inflater.getContext();
                TextView textView = new TextView(context3);
                textView.setText(R.string.account_menu_signed_out_text);
                // The text appearance comes from the theme's placeholderTextAppearance; the colour
                // set after it overrides any colour that appearance sets.
                textView.setTextAppearance(ErrorMapper.getAttrResourceId(context3, R.attr.placeholderTextAppearance));
                // A missing colorOnSurface falls back to 0, which is fully transparent, and the
                // array is recycled in finally even if reading the colour throws.
                TypedArray styledAttributes = context3.obtainStyledAttributes(new int[]{R.attr.colorOnSurface});
                int color;
                try {
                    color = styledAttributes.getColor(0, 0);
                } finally {
                    styledAttributes.recycle();
                }
                textView.setTextColor(color);
                // Long text is cut to two lines with an ellipsis.
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                PaddingAttrs.setDelegate(textView, new TextAccessibilityDelegate());
                return textView;
            }
            default: {
                Context context = inflater.getContext();
                // The disc style attributes resolve from the accountDiscStyle theme attribute,
                // falling back to the AccountDiscStyle style.
                TypedArray attributes = context.obtainStyledAttributes(null, ChipStyleAttrs.CHIP_ATTR_IDS, R.attr.accountDiscStyle, R.style.AccountDiscStyle);
                Drawable avatarDrawable;
                try {
                    attributes.getColor(4, ErrorMapper.getColorCompat(context, R.color.chip_background_color));
                    attributes.getColor(10, ErrorMapper.getColorCompat(context, R.color.chip_selected_color));
                    attributes.getColor(11, ErrorMapper.getColorCompat(context, R.color.chip_ring_color));
                    attributes.getColor(8, ErrorMapper.getColorCompat(context, R.color.chip_outline_color));
                    attributes.getColor(9, ErrorMapper.getColorCompat(context, R.color.account_alert_color_dark));
                    // Index 2 is chipAvatarDrawable in CHIP_ATTR_IDS; without it
                    // account_disc_default_avatar is used, and the recycle in finally runs even if
                    // loading fails.
                    avatarDrawable = DrawableResources.getDrawable(context, attributes.getResourceId(2, R.drawable.account_disc_default_avatar));
                } finally {
                    attributes.recycle();
                }
                ImageView imageView = new ImageView(inflater.getContext());
                imageView.setImageDrawable(avatarDrawable);
                return imageView;
            }
        }
    }
}
