/*
 * Contract for a probe: a type code, its scope, token and verify steps, event hook and enabled
 * flag.
 */
package unnamed;

public interface DeviceProbe {
    int getType();

    RequestBuilder getScope();

    Object requestToken(String token, CoroutineContinuation continuation);

    Object verify(Attachment responseStr, CoroutineContinuation msToken);

    void onEvent(ProgramRequest2 token);

    boolean isEnabled();
}
