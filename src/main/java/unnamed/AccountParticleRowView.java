/*
 * A row view with title, subtitle, action button and divider, inflated from a layout. Binding tags
 * the button and divider with log codes through CardActions, and unbinding clears them only if a
 * bind happened. A click listener set on the row is forwarded to the button and divider, while the
 * row itself gets an ActionAdapter built from itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.userpanel.R;

public final class AccountParticleRowView extends FrameLayout implements CardCallback {
    /**
     * Wraps the action button; it receives the row's measured width on every measure pass.
     */
    public final AccessibilityHelper accessibilityHelper;
    private final Button actionButton;
    /**
     * Tracks whether onBind ran, so onUnbind clears the log codes at most once per bind.
     */
    private boolean bound;
    public final View divider;
    private final boolean showActionButton;
    public final TextView subtitleView;
    public final TextView titleView;

    public AccountParticleRowView(Context context, boolean showActionButton) {
        super(context);

        inflate(context, R.layout.account_particle_row, this);
        titleView = (TextView) findViewById(R.id.row_title);
        subtitleView = (TextView) findViewById(R.id.row_subtitle);
        actionButton = (Button) findViewById(R.id.row_action_button);
        divider = findViewById(R.id.row_divider);
        accessibilityHelper = new AccessibilityHelper(actionButton);
        // The row itself takes no focus, leaving focus to its children.
        setFocusable(false);

        int[] attrs = PaddingAttrs.IDS;
        // The row itself is not important for accessibility, but its contents stay reachable
        // by accessibility services.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.showActionButton = showActionButton;
    }

    /**
     * Chooses the divider's log code: 109340 when the action button is shown, 109736 otherwise.
     */
    public static int getLogCode(boolean b) {
        return b ? 109340 : 109736;
    }

    @Override
    public final void onBind(CardActions actionHandler) {
        actionHandler.setLogCode(divider, getLogCode(showActionButton));
        actionHandler.setLogCode(actionButton, 109339);
        bound = true;
    }

    @Override
    public final void onUnbind(CardActions actionHandler) {
        // An unbind without a prior bind, or a second unbind in a row, returns here without
        // touching the handler.
        if (!bound) {
            return;
        }

        actionHandler.clearLogCode(actionButton);
        actionHandler.clearLogCode(divider);
        bound = false;

    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes only the size part of the spec, before the layout measures, so the helper has the
        // new width within the same pass.
        accessibilityHelper.setWidth(View.MeasureSpec.getSize(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        // The same listener serves both the button and the divider; the row's own listener becomes
        // an adapter with mode 9 instead of the given listener.
        actionButton.setOnClickListener(listener);
        divider.setOnClickListener(listener);

        ActionAdapter callback = new ActionAdapter(this, 9, null);
        super.setOnClickListener(callback);
    }
}
