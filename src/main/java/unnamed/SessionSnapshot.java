package unnamed;

/** The measurement session's current state, held by SessionState. */
public final class SessionSnapshot {
}
