/*
 * Base for integrity tasks run through the service manager, reshaping failures. A service
 * disconnect becomes an IntegrityErrorException whose code depends on whether the manager has
 * stopped, while other exceptions pass through unchanged.
 */
package unnamed;

abstract class ManagedIntegrityTask extends IntegrityTask {
    final IntegrityServiceManager manager;

    public ManagedIntegrityTask(IntegrityServiceManager integrityServiceManager, AuthActivity authActivity) {
        super(authActivity);
        this.manager = integrityServiceManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (!(exc instanceof ServiceDisconnectedException)) {
            super.onFailure(exc);
        } else if (this.manager.isStopped()) {
            super.onFailure(new IntegrityErrorException(-2, exc));
        } else {
            super.onFailure(new IntegrityErrorException(-9, exc));
        }
    }
}
