/*
 * Holds one shared empty map; Collections.emptyMap rejects puts with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The injector maps of an app without GrowthKit: empty, so no fragment or receiver gets injected. */
public final class NoOpInjectors {
  public static final Map INJECTORS = Collections.emptyMap();

  private NoOpInjectors() {}
}
