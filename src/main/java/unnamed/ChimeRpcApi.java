package unnamed;

/** Chime RPCs; ChimeRpcApiModule binds ThreadClient to it. */
public interface ChimeRpcApi {}
