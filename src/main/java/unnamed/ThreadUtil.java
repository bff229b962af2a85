/*
 * Static helpers for main-thread checks, main-looper posting, a main-process test, and a lazily
 * created single background thread.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main-thread checks and posting, and one shared background thread.
 */
public final class ThreadUtil {
  /**
   * Both are created on first use inside synchronized methods, so only one of each ever exists.
   */
  private static Handler mainHandler;
  private static ExecutorService backgroundExecutor;

  private ThreadUtil() {}

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void assertMainThread() {
    if (!isMainThread()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  /**
   * Same check as assertMainThread, as is ensureMainThread.
   */
  public static void checkMainThread() {
    assertMainThread();
  }

  public static void ensureMainThread() {
    assertMainThread();
  }

  /** The main process is the one whose name has no ":suffix". */
  public static boolean isMainProcess() {
    // For app:sync this is false and for app it is true; a null name counts as the main process.
    String processName = Application.getProcessName();
    return processName == null || !processName.contains(":");
  }

  public static synchronized Handler mainHandler() {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  /**
   * Posts even when already on the main thread, so the runnable runs later, not inline.
   */
  public static void post(Runnable runnable) {
    mainHandler().post(runnable);
  }

  public static void postDelayed(Runnable runnable, long delayMillis) {
    mainHandler().postDelayed(runnable, delayMillis);
  }

  public static void postToMainThread(Runnable runnable) {
    post(runnable);
  }

  public static void postToMainThreadDelayed(Runnable runnable, long delayMillis) {
    postDelayed(runnable, delayMillis);
  }

  public static synchronized void executeOnBackground(Runnable runnable) {
    if (backgroundExecutor == null) {
      backgroundExecutor = Executors.newSingleThreadExecutor();
    }
    // There is one worker thread, so background runnables run in the order given.
    backgroundExecutor.execute(runnable);
  }
}
