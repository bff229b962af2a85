package unnamed;

/**
 * State holder for a suspended provideAll call; items keeps the array across suspension.
 */
final class ArrayProviderContinuation extends kiu {
    final InitStateChecker owner;
    InitStateChecker checker;
    Item[] items;
    kvf job;
    Object result;
    int state;

    public ArrayProviderContinuation(InitStateChecker owner, kif completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells provideAll that this frame is being resumed.
        this.state |= Integer.MIN_VALUE;
        return owner.provideAll(null, this);
    }
}
