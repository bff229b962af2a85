package unnamed;

/** The bound ChimeTrayManagerApi. */
public final class ChimeTrayManagerImpl implements ChimeTrayManagerApi {}
