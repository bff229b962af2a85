/*
 * Records, on the first call only, the context that flag reads use, shared through a static
 * volatile field.
 */
package unnamed;

import android.content.Context;

/** The bound PhenotypeContextInit, made with no arguments by its users. */
public final class ExecutorFactory implements PhenotypeContextInit, ExperimentsHelper {
  /** The application context the flags are read in, set by the first initialize. */
  static volatile Context flagContext;

  @Override
  public void initialize(Context context) {
    // Only the first call sets the field, and later calls keep that context. It prefers the
    // application context and falls back to the given context when that is null.
    if (flagContext == null) {
      Context app = context.getApplicationContext();
      flagContext = app != null ? app : context;
    }
  }
}
