package unnamed;

/** The account a Chime event came for. */
public final class RequestHeader {}
