// Stand-in for Cast's CastContext: the shared instance, its options and session manager.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastOptions;

public class CastContext {
  static final String OPTIONS_PROVIDER_KEY =
      "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

  public static CastContext sharedInstance;

  public final Context context;
  public final CastOptions options;
  public final bxy h;
  private final SessionManager sessionManager;

  public CastContext(Context context, CastOptions options) {
    this.context = context;
    this.options = options;
    this.h = new bxy();
    this.sessionManager = new SessionManager(context);
  }

  /** The options provider the manifest names. */
  public static CastOptionsSource getOptionsProvider(Context context) {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      String className = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
      if (className == null) {
        throw new IllegalStateException("The fully qualified name of the implementation of "
            + "OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key "
            + OPTIONS_PROVIDER_KEY + ".");
      }
      return (CastOptionsSource) Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Failed to initialize CastContext.", e);
    }
  }

  /**
   * Cast's getSessionManager must be called on the main thread and checks this; this stub accepts
   * any thread.
   */
  public SessionManager getSessionManager() {
    return sessionManager;
  }
}
