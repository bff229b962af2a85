/*
 * Dagger factory that turns the bound background executor into a coroutine context through
 * GnpNonTikTokConcurrentModule.
 */
package unnamed;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

/** Dagger factory of GNP's background coroutine context: the background executor, as GnpNonTikTokConcurrentModule wraps it. */
public final class TaskContextProvider implements Factory {
  private final Provider backgroundExecutorProvider;

  public TaskContextProvider(Provider backgroundExecutorProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final CoroutineContext get() {
    // Asks the provider on every get and casts its value, so the provider must yield a
    // ListeningExecutorService or a ClassCastException follows.
    return GnpNonTikTokConcurrentModule.INSTANCE.provideBackgroundContext(
        (ListeningExecutorService) this.backgroundExecutorProvider.get());
  }
}
