/*
 * Pairs a result code with a ProgramLimits payload; TokenRequestJob uses it to report failures.
 */
package unnamed;

public final class IntegrityTokenResult extends ProbeResult {
    public final ProgramLimits deviceInfo;

    public IntegrityTokenResult(int i, ProgramLimits programLimits) {
        super(i);
        this.deviceInfo = programLimits;
    }
}
