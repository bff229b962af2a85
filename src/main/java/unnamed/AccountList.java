/*
 * Abstract list type adding only a constant; its constructor is package-private, so subclasses
 * live in this package.
 */
package unnamed;

/** Another name for {@link CardList} (an immutable list). */
public abstract class AccountList<E> extends CardList<E> {
  /** The list's spliterator characteristics; read by callers only to make sure the class is loaded. */
  public static final int SENTINEL = FLAGS;

  AccountList() {
  }
}
