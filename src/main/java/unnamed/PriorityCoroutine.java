package unnamed;

/**
 * Coroutine body that raises the running thread's priority two steps below the maximum; both
 * variants do the same work, the variant only picks which constructor create uses.
 */
final class PriorityCoroutine extends kiy implements kjy {
    private final int variant;
    public PriorityCoroutine(kif completion, int variant) {
        super(2, completion);
        this.variant = variant;
    }

    @Override
    public final kif create(Object obj, kif completion) {
        if (variant != 0) return new PriorityCoroutine(completion, 1, null);
        else return new PriorityCoroutine(completion, 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create, so state is never shared between
        // invocations.
        if (variant != 0) return ((PriorityCoroutine) create((knw) p1, (kif) p2)).invokeSuspend(kgq.a);
        else return ((PriorityCoroutine) create((knw) p1, (kif) p2)).invokeSuspend(kgq.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (variant != 0) {
            // Rethrows if the resumed result carries a failure before the priority is changed.
            kkm.ba(result);

            // Only the current thread is affected, so this lasts for whatever thread the
            // dispatcher runs the body on.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY - 2);
            return kgq.a;
        } else {
            kkm.ba(result);

            Thread.currentThread().setPriority(Thread.MAX_PRIORITY - 2);
            return kgq.a;
        }
    }

    // The extra parameter only selects this constructor; its value is ignored.
    public PriorityCoroutine(kif completion, int variant, byte[] unused) {
        super(2, completion);
        this.variant = variant;
    }
}
