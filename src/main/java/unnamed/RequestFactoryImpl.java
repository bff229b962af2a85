/*
 * Each load variant submits a SuspendBlock to the executor scope and returns the resulting
 * component. The blocks receive this factory and the visitor, so the public provider is reachable
 * from them.
 */
package unnamed;

public final class RequestFactoryImpl implements RequestFactory {
    public final DataSource provider;
    private final TaskScope executor;

    public RequestFactoryImpl(DataSource provider, TaskScope executor) {
        this.provider = provider;
        this.executor = executor;
    }

    @Override
    public final Component load(VisitorAccount visitor) {
        SuspendBlock task = new SuspendBlock(this, visitor, null, 17);
        return CollectionUtils.submit(this.executor, task);
    }

    @Override
    public final Component loadCached(VisitorAccount visitor) {
        // Tags 17, 18 and 19 pick the variant; the typed null arguments only select a constructor
        // overload.
        SuspendBlock task = new SuspendBlock(this, visitor, (CoroutineContinuation) null, 18, (byte[]) null);
        return CollectionUtils.submit(this.executor, task);
    }

    @Override
    public final Component loadRemote(VisitorAccount visitor) {
        SuspendBlock task = new SuspendBlock(this, visitor, (CoroutineContinuation) null, 19, (char[]) null);
        return CollectionUtils.submit(this.executor, task);
    }
}
