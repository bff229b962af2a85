package unnamed;

/**
 * Contract for one device probe. A probe has a type code, a scope, token and verify steps, and an
 * enabled flag.
 */
public interface DeviceProbe {
    int getType();

    RequestBuilder getScope();

    Object requestToken(String token, Continuation2 continuation);

    Object verify(Attachment responseStr, Continuation2 msToken);

    void onEvent(ProgramRequest2 token);

    boolean isEnabled();
}
