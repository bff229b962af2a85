package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** Another name for {@link FutureUtils}: e(t) is a failed future, f(v) a done one, p(future, callback, executor) is addCallback. */
public final class fru extends FutureUtils {
  private fru() {
  }

  public static <V> ResultFuture<V> e(Throwable failure) {
    return immediateFailure(failure);
  }

  public static <V> ResultFuture<V> f(V value) {
    return immediate(value);
  }

  public static <V> void p(ListenableFuture<V> future, SuccessFailureListener<? super V> callback, Executor executor) {
    addCallback(future, callback, executor);
  }
}
