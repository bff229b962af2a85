// Stand-in for Play Core's StandardIntegrityModule: provides the logger the express integrity calls write to.
package com.google.android.play.core.integrity;

import unnamed.Logger;

public final class StandardIntegrityModule {
  private StandardIntegrityModule() {}

  public static Logger provideExpressIntegrityLogger() {
    return new Logger("ExpressIntegrityService");
  }
}
