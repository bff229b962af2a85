/*
 * Collects the context, the log source, the de-identification flag and an optional product id
 * source, then build hands the builder itself to a new ClearcutSourceLogger.
 */
package unnamed;

import android.content.Context;

/** Builds a Clearcut logger for one log source; a de-identified logger sends no account. */
public final class ClearcutLoggerBuilder {
  final Context context;
  final String logSource;
  final boolean deidentified;
  public ProductIdSource productIdSource;

  public ClearcutLoggerBuilder(Context context, String logSource) {
    // The public constructor always builds a logger that is not de-identified.
    this(context, logSource, false);
  }

  ClearcutLoggerBuilder(Context context, String logSource, boolean deidentified) {
    this.context = context;
    this.logSource = logSource;
    this.deidentified = deidentified;
  }

  public ClearcutSourceLogger build() {
    return new ClearcutSourceLogger(this);
  }
}
