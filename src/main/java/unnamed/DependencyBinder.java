/*
 * Injected component whose constructor only null-checks its seven dependencies. Calling getClass()
 * on a null argument throws NullPointerException, and none of the arguments is stored.
 */
package unnamed;

import dagger.Lazy;

import java.util.Random;

@ComponentScope
public final class DependencyBinder implements DependencyProvider {

  @InjectConstructor
  public DependencyBinder(
      Lazy accountManager,
      ThreadAccessor threadAccessor,
      ThreadStateDao threadStateDao,
      EventQueue eventQueue,
      EventLoggerFactory eventLoggerFactory,
      Clock2 clock,
      Random random) {
    accountManager.getClass();
    threadAccessor.getClass();
    threadStateDao.getClass();
    eventQueue.getClass();
    eventLoggerFactory.getClass();
    clock.getClass();
    random.getClass();

    new SharedHelper();
  }
}
