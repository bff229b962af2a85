/*
 * Probe of type 25. requestToken reports a key read from a ProbeStore that is obtained through
 * ConfigProvider. verify saves the attachment's mimeType in that store under "_GRECAPTCHA_KC". If
 * the mimeType is empty, verify instead disables the probe and fails the trace.
 */
package unnamed;

public final class RecaptchaProbe implements DeviceProbe {
    private final RequestBuilder scope;
    private final HolderProvider store;
    private boolean enabled;

    public RecaptchaProbe(RequestBuilder scope) {
        this.scope = scope;
        ProbeConfig discardWatchdog = ProbeConfig.instance;
        ServiceSupplier x0 = ServiceSupplier.SERVICE_1;
        // The store is reached through ConfigProvider for SERVICE_1 and cast to ProbeStore each
        // time it is used.
        this.store = new ConfigProvider(x0);
        this.enabled = true;
    }

    private final ProbeStore getStore() {
        return (ProbeStore) this.store.get();
    }

    @Override
    public final int getType() {
        return 25;
    }

    @Override
    public final RequestBuilder getScope() {
        return this.scope;
    }

    @Override
    public final Object requestToken(String str, CoroutineContinuation privilegedServicePackages) {
        Tracer startTrace = ErrorMapper.startTrace(this, str);
        // Only the key read falls inside the trace; the key then goes out as a count-11 string
        // value.
        String key = getStore().getKey();
        startTrace.end();
        ProtoBuilder argsBuilder = ProgramArgs.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder m = ProgramValue.DEFAULT_INSTANCE.newBuilder();
        if (!m.message.isMutable()) {
            m.ensureMutable();
        }
        ProgramValue programValue = (ProgramValue) m.message;
        programValue.count = 11;
        programValue.value = key;
        argsBuilder.addAllArguments(CollectionUtils.toList(m.build()));
        ProtoMessage args = argsBuilder.build();
        args.getClass();
        return ErrorMapper.finish(this, (ProgramArgs) args);
    }

    @Override
    public final Object verify(Attachment str, CoroutineContinuation privilegedServicePackages) {
        Tracer t = ErrorMapper.getTracer(this);
        CharSequence mimeType = str.mimeType;
        mimeType.getClass();
        // An empty mimeType turns the probe off for this instance; isEnabled returns false from
        // then on, and the trace fails with REASON_68.
        if (mimeType.length() == 0) {
            this.enabled = false;
            t.fail(new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_68));
            return Unit.INSTANCE;
        }
        ProbeStore probeStore = getStore();
        String value = str.mimeType;
        // A one-entry map is handed to store, keyed by "_GRECAPTCHA_KC" with the mimeType as its
        // value.
        probeStore.store(CollectionUtils.mapOf(new Pair<>("_GRECAPTCHA_KC", value)));
        t.end();
        return Unit.INSTANCE;
    }

    @Override
    public final void onEvent(ProgramRequest2 str) {
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
