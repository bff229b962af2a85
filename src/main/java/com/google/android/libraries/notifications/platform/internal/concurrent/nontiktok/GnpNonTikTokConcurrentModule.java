package com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Provides;

import unnamed.CoroutineContext;
import unnamed.CoroutineScope;
import unnamed.CoroutineScopes;
import unnamed.ListeningExecutorContext;
import unnamed.DefaultDispatcher;

/**
 * {@link dagger.Module} for the coroutine contexts and scopes that are not TikTok-compatible.
 */
@dagger.Module
public final class GnpNonTikTokConcurrentModule {

  public static final GnpNonTikTokConcurrentModule INSTANCE = new GnpNonTikTokConcurrentModule();

  private GnpNonTikTokConcurrentModule() {
  }

  @Provides
  public final CoroutineContext provideLightweightContext(
          ListeningExecutorService lightweightListeningExecutorService
  ) {
    // Wraps the lightweight executor so coroutines dispatch onto its threads.
    return new ListeningExecutorContext(lightweightListeningExecutorService);
  }

  @Provides
  public final CoroutineScope provideLightweightScope(
          CoroutineContext lightweightContext
  ) {
    // The scope is built from the lightweight context plus a DefaultDispatcher created with null.
    return CoroutineScopes.createScope(lightweightContext.plus(new DefaultDispatcher(null)));
  }

  @Provides
  public final CoroutineContext provideBlockingContext(
          ListeningExecutorService blockingListeningExecutorService
  ) {
    // Wraps the blocking executor, mirroring the lightweight context.
    return new ListeningExecutorContext(blockingListeningExecutorService);
  }

  @Provides
  public final CoroutineScope provideBlockingScope(
          CoroutineContext blockingContext
  ) {
    // The blocking scope is assembled the same way as the lightweight scope.
    return CoroutineScopes.createScope(blockingContext.plus(new DefaultDispatcher(null)));
  }

  @Provides
  public final CoroutineContext provideBackgroundContext(
          ListeningExecutorService backgroundListeningExecutorService
  ) {
    return new ListeningExecutorContext(backgroundListeningExecutorService);
  }

  @Provides
  public final CoroutineScope provideBackgroundScope(
          CoroutineContext backgroundContext
  ) {
    // The background scope is assembled the same way as the lightweight scope.
    return CoroutineScopes.createScope(backgroundContext.plus(new DefaultDispatcher(null)));
  }
}
