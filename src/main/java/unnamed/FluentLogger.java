/*
 * Builds one log statement per at-level call. Each Api object carries an android.util.Log level,
 * key-value metadata, an optional site string and an optional cause. log formats the message and
 * passes all of them to ThreadDefaults.DEFAULT. Api is an inner class, so it reads the enclosing
 * logger's class name.
 */
package unnamed;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/** A logger for one class: at<Level>() starts a statement, with/withLogSite add to it, log writes it. */
public final class FluentLogger {
  private final String className;

  private FluentLogger(String className) {
    this.className = className;
  }

  public static FluentLogger forClassName(String className) {
    return new FluentLogger(className);
  }

  public Api atSevere() {
    return new Api(Log.ERROR);
  }

  public Api atWarning() {
    return new Api(Log.WARN);
  }

  public Api atInfo() {
    return new Api(Log.INFO);
  }

  /** A statement at info level (newEntry and entry are other names for atInfo). */
  public Api newEntry() {
    return atInfo();
  }

  public Api entry() {
    return atInfo();
  }

  /** One log statement. */
  public final class Api implements NotificationLogApi {
    private final int level;
    private final Map<String, Object> metadata = new HashMap<>();
    private String site;
    private Throwable cause;

    Api(int level) {
      this.level = level;
    }

    public Api with(String key, Object value) {
      // A later value for the same key replaces the earlier one.
      this.metadata.put(key, value);
      return this;
    }

    public Api withCause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    public Api withLogSite(String className, String methodName, int line, String fileName) {
      this.site = className + "." + methodName + "(" + fileName + ":" + line + ")";
      return this;
    }

    public Api withInjectedLogSite(String className, String methodName, int line, String fileName) {
      return withLogSite(className, methodName, line, fileName);
    }

    public void logFormatted(String format, Object... args) {
      log(format, args);
    }

    public void log(String format, Object... args) {
      Object tag = this.metadata.get(LogSource.TAG);
      // With no arguments the format is used as it is, so a lone % in a plain message does not
      // throw.
      String message = args.length == 0 ? format : String.format(format, args);
      if (this.site != null) {
        // Example: withLogSite("Foo", "run", 12, "Foo.java") appends " [Foo.run(Foo.java:12)]".
        message = message + " [" + this.site + "]";
      }
      // Without a TAG entry the tag is the class name after its last '/', so "a/b/Foo" gives
      // "Foo"; a name with no '/' is kept whole.
      ThreadDefaults.DEFAULT.log(
          this.level, tag != null ? tag.toString() : className.substring(className.lastIndexOf('/') + 1), message, this.cause);
    }
  }
}
