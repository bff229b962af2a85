/*
 * Weakly holds one listener object, returning it, or null once it has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the listener of an account broadcast receiver weakly, so a registered receiver does not
 * keep it alive; once it is gone, get() gives null and the receiver ignores broadcasts.
 */
public final class AccountHolder {
  private final WeakReference<Object> listener;

  public AccountHolder(Object listener) {
    this.listener = new WeakReference<>(listener);
  }

  /**
   * May return null on any call, since collection can happen between two calls.
   */
  public Object get() {
    return this.listener.get();
  }
}
