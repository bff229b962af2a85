package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners on an executor once it completes (the code's short name of ListenableFuture). */
public interface hrl<V> extends Future<V> {
  void addListener(Runnable listener, Executor executor);
}
