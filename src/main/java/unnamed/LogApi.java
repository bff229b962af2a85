/*
 * Each builder call returns a LogApi, so metadata, cause and call site chain together before log
 * or logFormatted emits the message.
 */
package unnamed;

/** One log statement being built: metadata, cause and site, then log. */
public interface LogApi {
  LogApi with(String key, Object value);

  LogApi withCause(Throwable cause);

  LogApi withInjectedLogSite(String className, String methodName, int line, String fileName);

  void log(String format, Object... args);

  void logFormatted(String format, Object... args);
}
