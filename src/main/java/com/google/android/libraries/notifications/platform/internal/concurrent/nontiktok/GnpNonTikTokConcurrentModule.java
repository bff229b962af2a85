/*
 * Builds coroutine contexts and scopes on the three executor pools bound in
 * GnpCommonConcurrentModule: each pool's ListeningExecutorService view is wrapped in a
 * ListeningExecutorContext, and each scope comes from that context combined with a
 * DefaultDispatcher. The chain runs executor, then context, then scope, and matching @Named
 * strings are the only link between the steps. None of the methods carries a scope annotation, so
 * every injection builds a fresh context and scope object.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Provides;

import javax.inject.Named;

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

  /**
   * Single shared instance; the private constructor keeps other code from creating more.
   */
  public static final GnpNonTikTokConcurrentModule INSTANCE = new GnpNonTikTokConcurrentModule();

  private GnpNonTikTokConcurrentModule() {
  }

  @Provides
  @Named("LightweightContext")
  public final CoroutineContext provideLightweightContext(
          @Named("InternalLightweightExecutor")
          ListeningExecutorService lightweightListeningExecutorService
  ) {
    return new ListeningExecutorContext(lightweightListeningExecutorService);
  }

  @Provides
  @Named("LightweightScope")
  public final CoroutineScope provideLightweightScope(
          @Named("LightweightContext")
          CoroutineContext lightweightContext
  ) {
    // Adds a DefaultDispatcher constructed with null to the lightweight context before creating
    // the scope; the blocking and background scopes repeat the same pattern.
    return CoroutineScopes.createScope(lightweightContext.plus(new DefaultDispatcher(null)));
  }

  @Provides
  @Named("BlockingContext")
  public final CoroutineContext provideBlockingContext(
          @Named("InternalBlockingExecutor")
          ListeningExecutorService blockingListeningExecutorService
  ) {
    return new ListeningExecutorContext(blockingListeningExecutorService);
  }

  @Provides
  @Named("BlockingScope")
  public final CoroutineScope provideBlockingScope(
          @Named("BlockingContext")
          CoroutineContext blockingContext
  ) {
    return CoroutineScopes.createScope(blockingContext.plus(new DefaultDispatcher(null)));
  }

  /**
   * Takes the ListeningExecutorService view of the background pool; its ScheduledExecutorService
   * view is not used here.
   */
  @Provides
  @Named("BackgroundContext")
  public final CoroutineContext provideBackgroundContext(
          @Named("InternalBackgroundListeningScheduledExecutor")
          ListeningExecutorService backgroundListeningExecutorService
  ) {
    return new ListeningExecutorContext(backgroundListeningExecutorService);
  }

  @Provides
  @Named("BackgroundScope")
  public final CoroutineScope provideBackgroundScope(
          @Named("BackgroundContext")
          CoroutineContext backgroundContext
  ) {
    return CoroutineScopes.createScope(backgroundContext.plus(new DefaultDispatcher(null)));
  }
}
