package unnamed;

/** A signal with no members of its own; NoOpSignal is the one that does nothing. */
public interface Signal {
}
