/*
 * Content frame that passes input to a Delegate: a touch-down more than 5 pixels outside the view
 * closes the delegate's panel 0 and is consumed, and every key event is offered to the delegate
 * first.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class DelegateContentFrameLayout extends ContentFrameLayout {
    final Delegate delegate;

    public DelegateContentFrameLayout(Delegate delegate, Context context) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN (0) is tested for outside taps; every other action uses the default
        // interception.
        if (event.getAction() != 0) {
            return super.onInterceptTouchEvent(event);
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A touch down outside the bounds (with a 5px slop) closes the panel.
        if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
            Delegate delegate = this.delegate;
            delegate.closePanel(delegate.getPanel(0), true);
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        setBackgroundDrawable(DrawableResources.getDrawable(getContext(), resid));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // When the delegate returns true, the frame's own key dispatch is skipped.
        return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
