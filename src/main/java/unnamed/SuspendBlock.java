/*
 * A Kotlin coroutine body for the fetcher. create copies the block for a new continuation, and
 * invoke builds that copy and runs it at once. invokeSuspend then does all the work in one step,
 * with no point where it suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of OnlineInsightsFetcher.fetch, run in the fetcher's background context: readies
 * the notification library's flags in the app's context and records why a registration was asked for.
 */
final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object>, CoroutineContinuation<Object> {
   private static final FluentLogger LOGGER = FluentLogger.forClassName("OnlineInsightsFetcher");

   /**
    * The resume state stays 0 because the body never suspends, so any other value means a resume
    * out of order.
    */
   int label;
   final OnlineInsightsFetcher fetcher;
   final Lookup reason;
   /** Which of the fetcher's coroutines this is; fetch uses 20. */
   private final int kind;

   public SuspendBlock(OnlineInsightsFetcher fetcher, Lookup reason, Continuation completion, int kind) {
      super(2, completion);
      this.fetcher = fetcher;
      this.reason = reason;
      this.kind = kind;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // Each call makes a new instance with label 0, carrying over the fetcher, reason and kind.
      return (Continuation) new SuspendBlock(this.fetcher, this.reason, completion, this.kind);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The cast is needed because create is declared to return Continuation<Unit>.
      return ((SuspendBlock) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      if (this.label != 0) {
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      CollectionUtils.throwOnFailure($result);
      // The flags are read in the application context from here on.
      this.fetcher.eventLogger.initialize(this.fetcher.context);
      // The reason is logged at info level, put in place of %s.
      LOGGER.atInfo().log("Registration requested, reason: %s", this.reason);
      // Returns Unit directly rather than a suspension marker, so the caller gets its result
      // without waiting.
      return Unit.INSTANCE;
   }
}
