/*
 * Base result that carries only an integer code set at construction.
 */
package unnamed;

public class ProbeResult {
    public final int code;

    public ProbeResult(int i) {
        this.code = i;
    }
}
