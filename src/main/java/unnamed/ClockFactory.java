/*
 * Dagger factory whose get returns whatever ClockModule.clock() gives, on every call.
 */
package unnamed;

import com.google.android.libraries.clock.ClockModule;

import dagger.internal.Factory;

public final class ClockFactory implements Factory {

    @Override
    public final Object get() {
        return ClockModule.clock();
    }
}
