/*
 * An Android view that turns off its own drawing and always reports zero as its window system UI
 * visibility.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class BlankView extends View {
    public BlankView(final Context context) {
        super(context);
        this.setWillNotDraw(true);
    }

    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
