/*
 * Job created under the given parent, so cancelling the parent still cancels this job and its
 * children.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * The job the GNP scopes are built with: a supervisor job, so one failed child coroutine does not
 * cancel the scope or its other children.
 */
public final class DefaultDispatcher extends JobImpl {
  public DefaultDispatcher(Job parent) {
    super(parent);
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    return false;
  }
}
