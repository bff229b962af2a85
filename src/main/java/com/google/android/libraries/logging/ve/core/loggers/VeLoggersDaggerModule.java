/*
 * Builds the component-scoped VE graph: a Registry over a VeContext, and the auto impression
 * BatchProcessor, which batches into the EventDispatcher using the TruncatingClock. The
 * VeContext's auth listeners are the contributed set plus that processor's idle listener, so
 * within a component the processor is created before the context and the registry. Batching
 * behaviour is tuned by optional named bindings: each one left unbound keeps the processor's own
 * value, except the batch delay, which falls back to 500 ms. The InteractionLogger provider also
 * writes a static flag shared by all components.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import android.os.Build;

import com.google.android.libraries.logging.clock.TruncatingClockModule;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

import javax.inject.Named;

import unnamed.AuthListener2;
import unnamed.BatchProcessor;
import unnamed.ComponentScope;
import unnamed.DirectRunnableExecutor;
import unnamed.EventAuth;
import unnamed.EventDispatcher;
import unnamed.ExceptionCallback;
import unnamed.ImmutableSetBuilder;
import unnamed.InteractionLogger;
import unnamed.InteractionLoggerImpl;
import unnamed.Optional2;
import unnamed.Registry;
import unnamed.RunnableExecutor;
import unnamed.SemanticLogger;
import unnamed.TruncatingClock;
import unnamed.VeContext;
import unnamed.VeElement;
import unnamed.VisualElementView;

/**
 * Contains DI configuration for VE core loggers.
 */
@dagger.Module(includes = {TruncatingClockModule.class})
public abstract class VeLoggersDaggerModule {
  // Returns false when the fingerprint equals "robolectric" or the build tags contain dev-keys or
  // test-keys. In those builds delayMs keeps whatever the BatchProcessor constructor set, and any
  // BatchDuration binding is ignored.
  private static boolean isBatchDurationAllowed() {
    return !"robolectric".equals(Build.FINGERPRINT)
        && !Build.TAGS.contains("dev-keys")
        && !Build.TAGS.contains("test-keys");
  }

  static Runnable wrapRunnable(String name, Runnable runnable) {
    return runnable;
  }

  private static final boolean FORCE_ALLOW_BATCH_DURATION = false;

  /**
   * Binder for VisualElementView.
   */
  @Provides
  @ComponentScope
  public static VisualElementView viewVisualElements(
      Registry registry) {
    // Reads the registry's index field as the VisualElementView. Both bindings are
    // component-scoped, so a view stays paired with its component's registry.
    return (VisualElementView) registry.index;
  }

  /**
   * Binder for Registry.
   */
  @Provides
  @ComponentScope
  public static Registry visualElements(VeContext<VeElement> context) {
    return new Registry(context);
  }

  // Declared so the auth listener set may be empty when no module contributes.
  @Multibinds
  abstract Set<AuthListener2> instrumentationListeners();

  /** Binder for VeContext. */
  @Provides
  @ComponentScope
  public static VeContext<VeElement> veContext(
      Set<AuthListener2> authListeners,
      BatchProcessor autoImpressionLogger,
      ExceptionCallback exceptionCallback) {
    // Copies the injected listeners, then adds the batch processor's idle listener. That listener
    // is therefore always registered, even when the contributed set is empty.
    ImmutableSetBuilder<AuthListener2> builder = new ImmutableSetBuilder<>();
    builder.addAll(authListeners);
    builder.add(autoImpressionLogger.idleListener);
    return new VeContext<>(builder.build(), exceptionCallback);
  }

  // Optional executor for the processor's work; when absent, a DirectRunnableExecutor is used.
  @BindsOptionalOf
  abstract RunnableExecutor optionalTraceRunner();

  /**
   * Creates the auto impression {@link BatchProcessor} that logs to the {@link EventDispatcher},
   * applying any optional overrides.
   */
  @Provides
  @ComponentScope
  public static BatchProcessor provideAutoImpressionLogger(
      EventDispatcher eventLogger,
      Optional2<RunnableExecutor> traceRunner,
      EventAuth authProvider,
      TruncatingClock truncatingClock,
      @Named("BatchDuration") Optional2<Integer> delayMs,
      @Named("RemovesAsHides") Optional2<Boolean> removesAsHides,
      @Named("RemovesAsHidesVes") Optional2<Set<Integer>> removesAsHidesForVes,
      @Named("LogBatchDuration") Optional2<Integer> maxElements,
      @Named("ForceFlushRootInsertion") Optional2<Boolean> forceFlushRootInsertion,
      @Named("FlushOnInteraction") Optional2<Boolean> flushOnInteraction,
      @Named("AllowHiddenInteractions") Optional2<Boolean> allowScheduledFromHidden) {
    BatchProcessor result =
        new BatchProcessor(
            eventLogger, traceRunner.or(new DirectRunnableExecutor()), truncatingClock);
    // Example: with no BatchDuration binding, delayMs becomes 500; a bound 1000 gives 1000. Either
    // way, this only happens when isBatchDurationAllowed returns true.
    if (isBatchDurationAllowed()) {
      result.delayMs = delayMs.or(500);
    }
    // Each remaining override is applied only when bound; the LogBatchDuration value goes into
    // pendingCount. Unbound overrides leave the processor's and its queue's existing values
    // untouched.
    if (maxElements.isPresent()) {
      result.pendingCount = maxElements.get();
    }
    if (removesAsHides.isPresent()) {
      result.queue.removesAsHides = removesAsHides.get();
    }
    if (removesAsHidesForVes.isPresent()) {
      result.queue.removesAsHidesVes = removesAsHidesForVes.get();
    }
    if (forceFlushRootInsertion.isPresent()) {
      result.queue.forceFlushRootInsertion = forceFlushRootInsertion.get();
    }
    if (flushOnInteraction.isPresent()) {
      result.flushed = flushOnInteraction.get();
    }
    if (allowScheduledFromHidden.isPresent()) {
      result.scheduled = allowScheduledFromHidden.get();
    }
    return result;
  }

  // These optional bindings are read by provideAutoImpressionLogger; an app may bind any subset of
  // them under these names.
  @BindsOptionalOf
  @Named("BatchDuration")
  abstract Integer optionalBatchDuration();

  @BindsOptionalOf
  @Named("RemovesAsHides")
  abstract Boolean optionalRemovesAsHides();

  @BindsOptionalOf
  @Named("RemovesAsHidesVes")
  abstract Set<Integer> optionalRemovesAsHidesVes();

  @BindsOptionalOf
  @Named("LogBatchDuration")
  abstract Integer optionalLogBatchDuration();

  @BindsOptionalOf
  @Named("ForceFlushRootInsertion")
  abstract Boolean optionalForceFlushRootInsertion();

  @BindsOptionalOf
  @Named("FlushOnInteraction")
  abstract Boolean optionalFlushOnInteraction();

  @BindsOptionalOf
  @Named("AllowHiddenInteractions")
  abstract Boolean optionalAllowHiddenInteractions();

  // Read by bindInteractionLogger, where an absent value means false.
  @BindsOptionalOf
  @Named("AllowOffMainThreadInstrumentation")
  abstract Boolean optionalAllowOffMainThreadInstrumentation();

  /** Creates and binds an {@link InteractionLogger} implementation. */
  @Provides
  public static InteractionLogger bindInteractionLogger(EventDispatcher eventLogger,
      TruncatingClock truncatingClock,
      @Named("AllowOffMainThreadInstrumentation") Optional2<Boolean> allowOffMainThreadInstrumentation) {
    // allowOffMainThread is static, and this provider is unscoped. Each injection therefore
    // overwrites the flag for every InteractionLoggerImpl, including those made by other
    // components.
    InteractionLoggerImpl.allowOffMainThread = allowOffMainThreadInstrumentation.or(false);
    return new InteractionLoggerImpl(eventLogger, truncatingClock);
  }

  /** Creates and binds an {@link SemanticLogger}. */
  @Provides
  public static SemanticLogger bindSemanticLogger(
      EventDispatcher eventLogger, TruncatingClock truncatingClock) {
    return new SemanticLogger();
  }

  private VeLoggersDaggerModule() {}
}
