package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.ExecutorService;

/** Executor helpers: listeningDecorator makes an ExecutorService return listenable futures. */
public final class MoreExecutors {
  private MoreExecutors() {
  }

  public static ListeningExecutorService listeningDecorator(ExecutorService delegate) {
    return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(delegate);
  }
}
