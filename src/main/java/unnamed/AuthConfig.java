/*
 * getInstance makes a default config (mode 0, extra null) under the class lock only while instance
 * is still null, so a config assigned beforehand is kept.
 */
package unnamed;

/**
 * Process-wide auth settings; the in-app process installs one at start.
 */
public final class AuthConfig {
  public static AuthConfig instance;

  public final int mode;
  public final Object extra;

  public AuthConfig() {
    this(0, null);
  }

  public AuthConfig(int mode, Object extra) {
    this.mode = mode;
    this.extra = extra;
  }

  public static synchronized AuthConfig getInstance() {
    if (instance == null) {
      instance = new AuthConfig();
    }
    return instance;
  }
}
