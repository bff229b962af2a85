/*
 * Runnable that packs many small deferred actions into one class. The int type picked at
 * construction chooses what run() does with the untyped target, which it casts to the matching
 * class. The cases notify listener lists held by a FirebaseAuth, cancel futures and scheduled
 * handles, forward stream and call events to their listeners, and shut down transports and
 * channels. Any type outside 0 to 19 falls to the default, which shuts a connection transport down
 * with UNAVAILABLE. Callers must pair type and target correctly, because a mismatch only shows up
 * as a ClassCastException inside run().
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public final class DispatchRunnable4 implements Runnable {
   private final int type;
   final Object target;

   public DispatchRunnable4(Object future, int type) {
      this.type = type;
      target = future;
   }

   @Override
   public final void run() {
      switch (this.type) {
          case 0:
              // Task-completion callbacks in list c run before the change listeners in list b.
              for (TaskCompleteCallback cb : (List<TaskCompleteCallback>) ((FirebaseAuth) this.target).c) {
                  cb.onComplete();
              }

              for (ChangeListener listener : (List<ChangeListener>) ((FirebaseAuth) this.target).b) {
                  listener.onChange();
              }
              break;
          case 1:
              Future future = (Future) this.target;
              // cancel(false) does not interrupt a task that is already running.
              future.cancel(false);
              break;
          case 2:
              for (ActionListener l : (List<ActionListener>) ((FirebaseAuth) this.target).d) {
                  l.onComplete();
              }
              break;
          case 3:
              Map.Entry input = (Map.Entry) this.target;
              ListenerKey key = (ListenerKey) input.getKey();
              throw null;
          case 4:
              DeferredAction webgl = (DeferredAction) this.target;
              webgl.perform();
              break;
          case 5:
              DeferredAction indexeddb = (DeferredAction) this.target;
              indexeddb.perform();
              break;
          case 6:
              try {
                  int traceTag = TraceTags.tag;
                  try {
                      // Returns early if the reader is closed; otherwise it raises the pending
                      // delivery count by 2 and then delivers.
                      MessageSource source = ((StreamState) this.target).messageSource;
                      Preconditions3.checkArgument(true, "numMessages must be > 0");
                      if (((MessageReader) source).isClosed()) {
                          return;
                      }
                      // Example: 3 pending deliveries become 5 before deliver() runs.
                      long pending = ((MessageReader) source).pendingDeliveries + 2L;
                      ((MessageReader) source).pendingDeliveries = pending;
                      ((MessageReader) source).deliver();
                      return;
                  } catch (Throwable t) {
                      throw t;
                  }
              } catch (Throwable t) {
                  // Any throwable from the block above is reported to the stream state through
                  // onReadFailure, not rethrown.
                  StreamState session = (StreamState) this.target;
                  session.onReadFailure(t);
                  break;
              }
          case 7:
              ScheduledTaskHolder sink = (ScheduledTaskHolder) this.target;
              ScheduledHandle future2 = sink.handle;
              // Only a handle that is still pending is cancelled, but the task reference is
              // cleared in every case.
              if (future2 != null && future2.isPending()) {
                  future2.cancel();
              }

              sink.task = null;
              break;
          case 8:
              StreamEventSource agent = (StreamEventSource) this.target;
              agent.callback.onReady();
              break;
          case 9:
              StreamEventSource agent2 = (StreamEventSource) this.target;
              agent2.callback.onClosed();
              break;
          case 10:
              ShutdownTask prediction = (ShutdownTask) this.target;
              prediction.transport.shutdown();
              break;
          case 11:
              UsageTracker table = (UsageTracker) this.target;
              // Cases 11 and 12 drive the same tracker, with update(true) and update(false)
              // respectively.
              table.update(true);
              break;
          case 12:
              UsageTracker promptbuilder = (UsageTracker) this.target;
              promptbuilder.update(false);
              break;
          case 13:
              ChannelShutdownTask request = (ChannelShutdownTask) this.target;
              String message = "Channel must have been shut down";
              // Throws unless the channel's shutdown flag is already set, so a normal shutdown
              // must come before this task.
              Preconditions3.checkState(request.channel.shutdownFlag.get(), message);
              ChannelCore loader = request.channel;
              // Marks that shutdownNow was requested and cancels the idle timer before trying to
              // terminate.
              loader.shutdownNowRequested = true;
              loader.cancelIdleTimer(false);
              request.channel.tryTerminate();
              break;
          case 14:
              DelayedCall stream = (DelayedCall) this.target;
              stream.listener.onStart();
              break;
          case 15:
              DelayedCall stream2 = (DelayedCall) this.target;
              stream2.listener.onHalfClose();
              break;
          case 16:
              DelayedCall stream3 = (DelayedCall) this.target;
              stream3.drainPending();
              break;
          case 17:
              DelayedCall stream4 = (DelayedCall) this.target;
              stream4.listener.onCancel();
              break;
          case 18:
              DelayedCall stream5 = (DelayedCall) this.target;
              stream5.listener.onComplete();
              break;
          case 19:
              ListenerTask event = (ListenerTask) this.target;
              event.listener.onComplete();
              break;
          // Every unmatched type ends here, so the target must be an AuthListener2 whose inner
          // ValueBox holds a ConnectionTransport.
          default:
              ((ConnectionTransport) ((ValueBox) ((AuthListener2) this.target).inner).value).shutdownNow(
                      CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
      }
   }

   public DispatchRunnable4(Object target, int type, byte[] x) {
      this.type = type;
      this.target = target;
   }
}
