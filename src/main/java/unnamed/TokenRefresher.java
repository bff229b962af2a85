/*
 * Owns a dedicated background thread and handler for token refresh work for one app. It also
 * prepares a TokenRefreshTask ready to be posted there. Its volatile timing fields can be read and
 * written from different threads.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class TokenRefresher {
    public static final Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");
    private final iei app;
    final HandlerThread refreshThread;
    public final Handler refreshHandler;
    public final Runnable refreshTask;
    public volatile long lastRefreshMillis;
    public volatile long retryDelayMillis;

    public TokenRefresher(iei firebaseApp) {
        Logger logger2 = logger;
        logger2.debug("Initializing TokenRefresher");
        this.app = firebaseApp;
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        this.refreshThread = handlerThread;
        // The thread must be started before getLooper, which blocks until the thread's looper
        // exists.
        handlerThread.start();
        this.refreshHandler = new LooperHandler(handlerThread.getLooper());
        this.refreshTask = new TokenRefreshTask(this, this.app.getName());
    }
}
