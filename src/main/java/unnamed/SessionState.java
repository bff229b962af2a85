/*
 * Holds a SessionSnapshot slot, null until assigned, tied to its owning MeasurementManager.
 */
package unnamed;

final class SessionState {
    
    public SessionSnapshot state;
    final MeasurementManager app;

    public SessionState(MeasurementManager app) {
        this.app = app;
    }
}
