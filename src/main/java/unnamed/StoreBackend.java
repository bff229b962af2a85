package unnamed;

/** The storage a ScopedStore keeps its data in. */
public interface StoreBackend {}
