/*
 * Holds the DAO and a clock; the clock defaults to the system time and can be swapped because the
 * field is public.
 */
package unnamed;

import java.time.Instant;

/** The thread states with the clock that stamps their updates. */
public class ThreadStateRepository {
  public Clock clock = Instant::now;
  public InstanceProvider daoProvider;
  public ThreadStateDao dao;

  public ThreadStateDao getDao() {
    return this.dao;
  }

  /** Gives the current time. */
  public interface Clock {
    Instant now();
  }
}
