package unnamed;

/** A client of the Play-services sign-in service. */
public interface SignInApi {
}
