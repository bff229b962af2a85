package unnamed;

/** Builds the push target of RPCs; bound by GnpPushRpcModule. */
public interface TargetCreatorHelper {}
