package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future in its listenable role (Guava's ListenableFuture under this library's name). */
public interface Component<V> extends ListenableFuture<V> {
}
