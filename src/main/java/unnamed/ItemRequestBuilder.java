/*
 * Pairs a Channel with CallOptions, both fixed at construction and publicly readable.
 */
package unnamed;

public final class ItemRequestBuilder {
    public final Channel channel;
    public final CallOptions callOptions;

    public ItemRequestBuilder(Channel channel, CallOptions callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
