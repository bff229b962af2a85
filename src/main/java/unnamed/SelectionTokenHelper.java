package unnamed;

/** Selection tokens of push RPCs; bound by GnpPushRpcModule. */
public interface SelectionTokenHelper {}
