/*
 * Wires the event dispatch path. Every EventAuth contributed to a set is folded into one EventAuth
 * by DispatchingHandler. That EventAuth, the executor, a lazily read set of LogEventHandlers and
 * the ResultListener set then build the component-scoped EventDispatcher. The @Multibinds
 * declarations let each of those sets be empty, so the graph still resolves when nothing
 * contributes to them.
 */
package com.google.android.libraries.logging.logger;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

import unnamed.Clock2;
import unnamed.ComponentScope;
import unnamed.DispatchingHandler;
import unnamed.EventAuth;
import unnamed.EventDispatcher;
import unnamed.LogEventHandler;
import unnamed.Optional2;
import unnamed.Provider;
import unnamed.ResultListener;
import unnamed.ResultProvider;

/**
 * Registers EventLogger event dispatchers, handlers and their dependencies.
 */
@dagger.Module
public abstract class LoggerDaggerModule {
  @Multibinds
  abstract Set<ResultListener> bindEventResultHandlers();

  /**
   * The unqualified EventAuth given to dispatchers is this aggregate. The set members and an
   * optional ResultProvider override, absent unless some module binds one, go to
   * DispatchingHandler as injected.
   */
  @Provides
  public static EventAuth eventAuthProvider(
      ListeningExecutorService executorService,
      Set<EventAuth> eventAuthProviders,
      Optional2<ResultProvider> eventAuthOverride) {
    return new DispatchingHandler(executorService, eventAuthProviders, eventAuthOverride);
  }

  @BindsOptionalOf
  abstract ResultProvider eventAuthOverride();

  @Multibinds
  abstract Set<EventAuth> bindEventAuthProviders();

  @Multibinds
  abstract Set<LogEventHandler<?>> bindEventHandlers();

  /**
   * One EventDispatcher per component, so every logger in that component shares the same executor,
   * handlers and listeners.
   */
  @Provides
  @ComponentScope
  public static EventDispatcher provideEventDispatcher(
      EventAuth eventAuth,
      ListeningExecutorService executorService,
      Provider<Set<LogEventHandler<?>>> logEventHandlersProvider,
      Set<ResultListener> resultListeners,
      Clock2 clock) {
    // Handlers are passed as a Provider, so the handler set is built each time the dispatcher
    // calls get on it, not when the dispatcher is constructed.
    return new EventDispatcher(
        executorService, logEventHandlersProvider, resultListeners, eventAuth);
  }

  private LoggerDaggerModule() {}
}
