package unnamed;

public final class ItemRequestBuilder extends BaseRequestBuilder<ItemRequestBuilder> {
    public ItemRequestBuilder(RequestContext context, RequestOptions options) {
        super(context, options);
    }
}
