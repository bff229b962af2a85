package unnamed;

/** A registration with no members of its own; NoOpRegistration is the one that does nothing. */
public interface Registration {
}
