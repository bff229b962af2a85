/*
 * Fetches an avatar for an AccountData by its account name, at a size bucket chosen from the
 * requested pixel size, and forwards the loader's result to the callback on a direct executor.
 */
package unnamed;

import android.content.Context;

public final class AvatarImageLoader2 implements AvatarProvider {
    private final Context context;
    private final AvatarLoader loader;

    public AvatarImageLoader2(Context context, AvatarLoader loaders) {
        // getClass() throws NullPointerException on null, so a missing argument is rejected here.
        context.getClass();
        this.context = context;
        loaders.getClass();
        this.loader = loaders;
    }

    @Override
    public final void fetchAvatar(Object account, int size, AvatarCallback callback) {
        AccountData account2 = (AccountData) account;
        int maxSizePx;
        if (size > 0) {
            // The comparison is in dp: 96 px at density 2.0 becomes 48 dp and is matched against
            // the first five entries of avatarSizes(). If none is at least 48, 240 is used, and a
            // size of 0 or less skips the search and uses 64.
            float sizeDp = size / this.context.getResources().getDisplayMetrics().density;
            int[] supportedSizes = AuthRequestFactory.avatarSizes();
            int i = 0;
            // Take the first supported size that is not smaller than the requested one.
            while (true) {
                if (i < 5) {
                    maxSizePx = supportedSizes[i];
                    if (maxSizePx == 0) {
                        throw null;
                    }
                    if (sizeDp <= maxSizePx) {
                        break;
                    }
                    i++;
                } else {
                    maxSizePx = 240;
                    break;
                }
            }
        } else {
            maxSizePx = 64;
        }
        FutureUtils.addCallback(this.loader.loadAvatar(account2.accountName, maxSizePx), new ForwardingCallback(callback, 5), DirectExecutor2.INSTANCE);
    }
}
