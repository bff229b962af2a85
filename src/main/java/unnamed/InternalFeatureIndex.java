package unnamed;

/** A feature index that a module contributes to the set the RPC layer reports as supported. */
public interface InternalFeatureIndex {}
