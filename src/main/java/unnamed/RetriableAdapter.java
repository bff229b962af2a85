/*
 * Function1 adapter that forwards one argument to one of three functions according to kind: 0
 * calls the static SessionRetrier.isRetriable on an Exception, 1 passes a WindowLayoutInfo to the
 * receiver's MulticastConsumer.accept, and any other value passes a Throwable to the receiver's
 * ErrorHandler.invoke. Each constructor records the name and signature of one of these functions
 * with the superclass.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetriableAdapter extends AdaptedFunction implements Function1 {
   private final int kind;

   public RetriableAdapter(Object receiver, int kind) {
      super(1, receiver, SessionRetrier.class, "isRetriable", "isRetriable(Ljava/lang/Exception;)Z", 0);
      this.kind = kind;
   }

   // The kind chosen by the constructor selects which referenced function is called.
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            return SessionRetrier.isRetriable((Exception)arg);
         case 1:
            ((MulticastConsumer)this.receiver).accept((WindowLayoutInfo)arg);
            return Unit.INSTANCE;
         default:
            ((ErrorHandler)this.receiver).invoke((Throwable)arg);
            return Unit.INSTANCE;
      }
   }

   /**
    * The byte[] or char[] parameter only selects this overload; kind is still set separately from
    * it.
    */
   public RetriableAdapter(Object receiver, int kind, byte[] marker) {
      super(1, receiver, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0);
      this.kind = kind;
   }

   public RetriableAdapter(Object receiver, int kind, char[] marker) {
      super(1, receiver, ErrorHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
      this.kind = kind;
   }
}
