/*
 * Shows an AppCompatSpinner's choices in a modal list popup anchored to the spinner.
 * setSelectionRange is the entry point: it sizes and places the popup with computeContentWidth,
 * shows it, then applies text settings and the spinner's current selection to the list. On a show
 * from hidden it also adds a layout listener and a dismiss listener built with it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import com.google.android.material.tabs.R;

public final class DropdownPopup extends ListPopup implements PopupView
{
    public final AppCompatSpinner spinner;
    public final Rect tempRect;
    public CharSequence hintText;
    public ListAdapter listAdapter;
    private int horizontalOffset;
    
    /**
     * Anchor, modal mode and click handler are set before any show, so every show uses the spinner
     * as its anchor.
     */
    public DropdownPopup(final AppCompatSpinner spinner, final Context context, final AttributeSet set) {
        super(context, set, R.attr.spinnerStyle);
        this.tempRect = new Rect();
        this.spinner = spinner;
        this.anchorView = spinner;
        this.makeModal();
        this.itemClickListener = new ItemClickHandler(this, 1);
    }
    
    // Lets other classes run the base popup's show() for this popup.
    public static void superShow(final DropdownPopup popup) {
        popup.showBase();
    }
    
    @Override
    public final CharSequence getTitle() {
        return this.hintText;
    }
    
    @Override
    public final void setAdapter(final ListAdapter listAdapter) {
        // Also kept here because wrap-width sizing measures it as a SpinnerAdapter; an adapter
        // that is not one fails that cast.
        super.setAdapter(listAdapter);
        this.listAdapter = listAdapter;
    }
    
    @Override
    public final void setHorizontalOffset(final int horizontalOffset) {
        // Only stored; it takes effect the next time computeContentWidth runs.
        this.horizontalOffset = horizontalOffset;
    }
    
    @Override
    public final void setTitle(final CharSequence hintText) {
        this.hintText = hintText;
    }
    
    @Override
    public final void setSelectionRange(final int textDirection, final int textAlignment) {
        // Read before super.show(), since afterward the popup reports showing and the first-show
        // setup below could not tell the cases apart.
        final boolean showing = this.isShowing();
        this.computeContentWidth();
        this.setInputMethodNotNeeded();
        super.show();
        final ListView list = this.dropDownList;
        // list and popupList read the same field, so setting single choice here makes the
        // getChoiceMode check below pass.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        final int selectedItemPosition = this.spinner.getSelectedItemPosition();
        final DropDownList popupList = this.dropDownList;
        // With position 3 selected in the spinner, row 3 becomes both the list's selection and its
        // checked item.
        if (this.isShowing() && popupList != null) {
            popupList.selectionHidden = false;
            popupList.setSelection(selectedItemPosition);
            if (popupList.getChoiceMode() != 0) {
                popupList.setItemChecked(selectedItemPosition, true);
            }
        }
        // Listeners are added only on a show from hidden, so calling this again while open does
        // not stack layout listeners.
        if (!showing) {
            final ViewTreeObserver viewTreeObserver = this.spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final GlobalLayoutHandler layoutListener = new GlobalLayoutHandler(this, 3);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                this.setOnDismissListener(new DropdownDismissListener(this, layoutListener));
            }
        }
    }
    
    public final void computeContentWidth() {
        final Drawable background = this.getBackground();
        int right;
        if (background != null) {
            // The padding lands in the spinner's mTempRect, which the wrap-width cap below also
            // reads.
            background.getPadding(this.spinner.mTempRect);
            if (ViewDirection.isRtl(this.spinner)) {
                right = this.spinner.mTempRect.right;
            }
            else {
                right = -this.spinner.mTempRect.left;
            }
        }
        else {
            final Rect padding = this.spinner.mTempRect;
            padding.right = 0;
            padding.left = 0;
            right = 0;
        }
        final AppCompatSpinner spinner = this.spinner;
        final int paddingLeft = spinner.getPaddingLeft();
        final int paddingRight = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final int dropDownWidth = spinner.mDropDownWidth;
        // -2 and -1 are Android's wrap-content and match-parent values; any other value is used
        // directly as the width.
        if (dropDownWidth == -2) {
            // Wrap content: measure the items, capped to the screen width.
            int contentWidth = spinner.compatMeasureContentWidth((SpinnerAdapter) this.listAdapter, this.getBackground());
            // Example: screen 480 with padding 8 and 8 caps a measured 500 at 464; with a 300-wide
            // spinner padded 10 and 10, max(464, 280) keeps 464. Wrap never goes below the
            // spinner's inner width.
            final int maxWidth = this.spinner.getContext().getResources().getDisplayMetrics().widthPixels - this.spinner.mTempRect.left - this.spinner.mTempRect.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            this.setContentWidth(Math.max(contentWidth, width - paddingLeft - paddingRight));
        }
        else if (dropDownWidth == -1) {
            this.setContentWidth(width - paddingLeft - paddingRight);
        }
        else {
            this.setContentWidth(dropDownWidth);
        }
        // LTR example: background left padding 8, spinner padding 10, offset 0 give -8 + 10 + 0 =
        // 2. RTL counts back from the right inner edge by popupWidth and the offset, so it needs
        // the width set just above.
        this.dropDownHorizontalOffset = ViewDirection.isRtl(this.spinner) ? (right + (width - paddingRight - this.popupWidth - this.horizontalOffset)) : (right + (paddingLeft + this.horizontalOffset));
    }
    
    private void showBase() {
        super.show();
    }
}
