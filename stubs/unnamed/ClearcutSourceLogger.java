// Stand-in for Play services' Clearcut logger of one log source: a logged event is written to the device log, not uploaded.
package unnamed;

import android.util.Log;

public final class ClearcutSourceLogger {
  public final String logSource;
  public final boolean deidentified;
  public final ProductIdSource productIdSource;

  ClearcutSourceLogger(ClearcutLoggerBuilder builder) {
    this.logSource = builder.logSource;
    this.deidentified = builder.deidentified;
    this.productIdSource = builder.productIdSource;
  }

  /** A builder of a de-identified logger, which never attaches an account. */
  public static ClearcutLoggerBuilder builder(android.content.Context context, String logSource) {
    return new ClearcutLoggerBuilder(context, logSource, true);
  }

  void log(ClearcutLogEventBuilder event) {
    Log.v("Clearcut", logSource + ": " + event.message.size() + " bytes"
        + (event.eventCode != null ? ", event code " + event.eventCode : ""));
  }
}
