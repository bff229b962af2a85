/*
 * create() is the factory form of the constructor; completion goes through the inherited
 * ResultFuture methods.
 */
package unnamed;

/** Another name for {@link ResultFuture}: a future completed by set or setException. */
public class SettableFuture<V> extends ResultFuture<V> {
  public SettableFuture() {
  }

  public static <V> SettableFuture<V> create() {
    return new SettableFuture<V>();
  }
}
