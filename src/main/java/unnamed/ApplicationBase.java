package unnamed;

import android.app.Application;

/**
 * Base application class of the app; the metering base extends it.
 */
public class ApplicationBase extends Application {
}
