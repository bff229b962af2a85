/*
 * Holds the context it was built with and a mutable animating flag that starts false.
 */
package unnamed;

import android.content.Context;

/** The account avatar shown by the presenter; while animating is set its animation repeats (AnimationRestartListener). */
public final class AvatarModel {
    public final Context context;
    public boolean animating;

    public AvatarModel(Context context) {
        this.context = context;
    }
}
