/*
 * Three distinct state instances with no fields, compared by reference; RetryLoop sets IDLE after
 * a response.
 */
package unnamed;

public final class ProbeState {
    public static final ProbeState DONE = new ProbeState();
    public static final ProbeState RUNNING = new ProbeState();
    public static final ProbeState IDLE = new ProbeState();
}
