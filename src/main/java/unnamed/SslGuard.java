/*
 * Replaces the process-wide TLS setup. One helper sets a newly made default SSLContext; the other
 * points HttpsURLConnection's default socket factory at whatever context is then the default.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Installs the guarded provider and makes the default SSL context and socket factories come
 * from it.
 */
public final class SslGuard {
  public static final Object lock = new Object();
  public static SslGuardProvider provider;

  private SslGuard() {}

  public static void applyDefaultContext() {
    try {
      SSLContext context = SSLContext.getInstance("TLS");
      // With null managers and a null random source, the context uses the platform's default key
      // managers, trust managers and SecureRandom.
      context.init(null, null, null);
      SSLContext.setDefault(context);
    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      throw new RuntimeException(e);
    }
  }

  public static void applySocketFactories() {
    try {
      // The default context is read at call time, so applyDefaultContext must run first for
      // connections to use the new context.
      HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }
}
