/*
 * Dagger factory whose get() delegates each call to StandardIntegrityModule for the
 * express-integrity logger.
 */
package unnamed;

import com.google.android.play.core.integrity.StandardIntegrityModule;

import dagger.internal.Factory;

public final class ExpressIntegrityLoggerFactory implements Factory {
    @Override
    public final Object get() {
        return StandardIntegrityModule.provideExpressIntegrityLogger();
    }
}
