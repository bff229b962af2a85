package unnamed;

/** The bound ChimeRpcApi, for thread RPCs. */
public final class ThreadClient implements ChimeRpcApi {}
