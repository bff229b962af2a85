/*
 * On each get call, supplies a newly built default probability trace configuration with tracing
 * switched on.
 */
package unnamed;

import dagger.Lazy;

public final class DefaultTraceConfigurationsProvider implements Lazy {
  @Override
  public Object get() {
    return ProbabilityTraceConfigurations.createDefault().setTraceEnabled(true).build();
  }
}
