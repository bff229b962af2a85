package unnamed;

/** Another name for AuthTokenOutcome, under which AuthTokenTransientFailure implements it. */
public interface AuthTokenFailure extends AuthTokenOutcome {
}
