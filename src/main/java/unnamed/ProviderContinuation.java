package unnamed;

/**
 * State holder for a suspended provide call on the owning checker.
 */
final class ProviderContinuation extends kiu {
    final InitStateChecker owner;
    InitStateChecker checker;
    Item item;
    kvf job;
    Object result;
    int state;

    public ProviderContinuation(InitStateChecker owner, kif completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells provide that this frame is being resumed.
        this.state |= Integer.MIN_VALUE;
        return owner.provide(null, this);
    }
}
