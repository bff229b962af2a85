/*
 * Exposes the JDK's immutable empty list as a raw List; adding to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The one shared empty read-only list (Kotlin's EmptyList). */
public final class EmptyListHolder {
  private EmptyListHolder() {}

  public static final List INSTANCE = Collections.emptyList();
}
