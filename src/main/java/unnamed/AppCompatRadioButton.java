/*
 * A radio button that routes tinting, background and text calls through four helper objects, each
 * loaded in the constructor from the same layout attributes and default style attribute. The
 * button-tint setters store a value on the button helper and then reapply it. Changes to drawable
 * state, compound drawables and the background notify the matching helper after the superclass has
 * handled them. The text helper is created lazily and shared by the all-caps and input-filter
 * overrides. Several overrides check their helper for null because they can run from the
 * superclass constructor, before the helper fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.google.android.material.tabs.R;

public class AppCompatRadioButton extends RadioButton implements TintableButton {

    private final CompoundButtonTint compoundHelper;
    private final BackgroundHelper backgroundHelper;
    private final ButtonHelper buttonHelper;
    /**
     * Not final and created on first use, so overrides reached before the constructor body runs
     * can still get an instance.
     */
    private ChannelStateHelper textHelper;

    public AppCompatRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.radioButtonStyle);
        ContextChecks.verify(context);
        ThemeChecks.check(this, getContext());
        // Every helper reads its attributes with the same default style attribute given to
        // super(), so each resolves against the same style as the button.
        CompoundButtonTint compoundButtonTint = new CompoundButtonTint(this);
        this.compoundHelper = compoundButtonTint;
        compoundButtonTint.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        BackgroundHelper backgroundHelper = new BackgroundHelper(this);
        this.backgroundHelper = backgroundHelper;
        backgroundHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        ButtonHelper buttonHelper = new ButtonHelper(this);
        this.buttonHelper = buttonHelper;
        buttonHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        // Uses the accessor because the text helper may already exist from calls made during
        // superclass construction.
        getTextHelper().loadAttributes(attributeSet, R.attr.radioButtonStyle);
    }

    /**
     * Creates the helper on the first call and returns that same instance on every later call.
     */
    private final ChannelStateHelper getTextHelper() {
        if (this.textHelper == null) {
            this.textHelper = new ChannelStateHelper(this);
        }
        return this.textHelper;
    }

    @Override
    public final void setSupportButtonTintList(ColorStateList colorStateList) {
        ButtonHelper buttonHelper = this.buttonHelper;
        // Calling applyTint right after storing the list makes the new tint show now, not at the
        // next state change.
        buttonHelper.setTintList(colorStateList);
        buttonHelper.applyTint();
    }

    @Override
    public final void setSupportButtonTintMode(PorterDuff.Mode mode) {
        ButtonHelper buttonHelper = this.buttonHelper;
        buttonHelper.setTintMode(mode);
        buttonHelper.applyTint();
    }

    @Override
    protected final void drawableStateChanged() {
        // super runs first so the drawables already carry the new state when the helpers retint
        // them.
        super.drawableStateChanged();
        BackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.applyTint();
        }
        ButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            buttonHelper.applyTint();
        }
    }

    @Override
    public final void setAllCaps(boolean z) {
        super.setAllCaps(z);
        getTextHelper().setEnabledState(z);
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public final void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(i);
        }
    }

    @Override
    public final void setButtonDrawable(int i) {
        // Resolves the id and passes the result to the Drawable overload, so the compound helper
        // is notified on this path too.
        setButtonDrawable(DrawableResources.getDrawable(getContext(), i));
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        ButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            buttonHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        ButtonHelper buttonHelper = this.buttonHelper;
        if (buttonHelper != null) {
            buttonHelper.applyTint();
        }
    }

    @Override
    public final void setFilters(InputFilter[] inputFilterArr) {
        // The view installs whatever array the text helper returns.
        super.setFilters(getTextHelper().filterInputs(inputFilterArr));
    }

    @Override
    public final void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonTint compoundButtonTint = this.compoundHelper;
        if (compoundButtonTint != null) {
            // Runs after super, so the helper acts once the new button drawable is already set.
            compoundButtonTint.toggleSkip();
        }
    }
}
