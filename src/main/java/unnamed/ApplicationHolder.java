/*
 * Keeps the Application given at construction in a final field for later lookup.
 */
package unnamed;

import android.app.Application;

/** The application, bound in the registry for the reCAPTCHA client. */
public final class ApplicationHolder {
  public final Application application;

  public ApplicationHolder(Application application) {
    this.application = application;
  }
}
