/*
 * Holds one application Context, with a volatile static slot for a single shared holder.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {

    public final Context context;

    public volatile static AppContextHolder instance;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
