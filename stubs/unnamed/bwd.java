// Stand-in for Cast's CastContext under its short name: the shared instance, its options and session manager.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastOptions;

public class bwd {
  static final String OPTIONS_PROVIDER_KEY =
      "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

  public static bwd b;

  public final Context c;
  public final CastOptions f;
  public final bxy h;
  private final bxf sessionManager;

  public bwd(Context context, CastOptions options) {
    this.c = context;
    this.f = options;
    this.h = new bxy();
    this.sessionManager = new bxf(context);
  }

  /** The options provider the manifest names. */
  public static bxa e(Context context) {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      String className = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
      if (className == null) {
        throw new IllegalStateException("The fully qualified name of the implementation of "
            + "OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key "
            + OPTIONS_PROVIDER_KEY + ".");
      }
      return (bxa) Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Failed to initialize CastContext.", e);
    }
  }

  public bxf f() {
    return sessionManager;
  }
}
