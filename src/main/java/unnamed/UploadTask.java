/*
 * When the delay expires, calls cancel on the AppMeasurementJobService, logs a debug line, and
 * then asks the service's nested service to upload data.
 */
package unnamed;

final class UploadTask extends DelayedRunnable {
    
    final AppMeasurementJobService owner;

    public UploadTask(AppMeasurementJobService service, ContextProvider callback) {
        super(callback);
        this.owner = service;
    }

    @Override
    public final void runDelayed() {
        AppMeasurementJobService service = this.owner;
        service.cancel();
        service.getLogger().debug.log("Starting upload from DelayedRunnable");
        service.service.uploadData();
    }
}
