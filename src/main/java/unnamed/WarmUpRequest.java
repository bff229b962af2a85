/*
 * Binds a client to one project number and warm-up session id.
 */
package unnamed;

/** What a finished warm-up gives: token requests for its project under its session id. */
public final class WarmUpRequest {
    private final IntegrityClient client;
    private final long cloudProjectNumber;
    private final long warmUpSid;

    public WarmUpRequest(IntegrityClient client, long cloudProjectNumber, long warmUpSid) {
        this.client = client;
        this.cloudProjectNumber = cloudProjectNumber;
        this.warmUpSid = warmUpSid;
    }

    public Task2 request(StandardIntegrityTokenRequest request) {
        // Sends the stored project number and session id with every request, so repeated calls all
        // go under that same session.
        return this.client.requestToken(request, this.cloudProjectNumber, this.warmUpSid);
    }
}
