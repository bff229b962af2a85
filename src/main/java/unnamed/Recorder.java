package unnamed;

/** Something that records Primes events for its listeners. */
public interface Recorder {
}
