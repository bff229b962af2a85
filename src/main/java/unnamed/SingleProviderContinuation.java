package unnamed;

/**
 * State holder for a suspended provideSingle call on the owning checker.
 */
final class SingleProviderContinuation extends kiu {
    final InitStateChecker owner;
    InitStateChecker checker;
    Item item;
    kvf job;
    Object result;
    int state;

    public SingleProviderContinuation(InitStateChecker owner, kif completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells provideSingle that this frame is being resumed.
        this.state |= Integer.MIN_VALUE;
        return owner.provideSingle(null, this);
    }
}
