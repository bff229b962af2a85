/*
 * Supplies the thread-processing lock by delegating each get call to
 * ChimePresenterModule.provideThreadProcessingLock.
 */
package unnamed;

import com.google.android.libraries.notifications.internal.presenter.impl.ChimePresenterModule;

import dagger.internal.Factory;

public final class ThreadProcessingLockFactory implements Factory {
    @Override
    public final Object get() {
        return ChimePresenterModule.provideThreadProcessingLock();
    }
}
