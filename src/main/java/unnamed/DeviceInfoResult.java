/*
 * Pairs a result code with the ProgramArgs payload passed in.
 */
package unnamed;

public final class DeviceInfoResult extends ProbeResult {
    public final ProgramArgs deviceInfo;

    public DeviceInfoResult(int i, ProgramArgs programArgs) {
        super(i);
        this.deviceInfo = programArgs;
    }
}
