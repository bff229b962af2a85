/*
 * Probe of type 17 that reads one identifier through ErrorMapper.readId from the given
 * ContentResolver. It sends that identifier as a single string argument (count 11) to
 * ErrorMapper.finish. The read is timed by a trace started with the caller's string. verify only
 * closes that trace, and the probe is always enabled.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverProbe implements DeviceProbe {
    private final ContentResolver resolver;
    private final RequestBuilder scope;

    public ContentResolverProbe(RequestBuilder scope, ContentResolver resolver) {
        this.scope = scope;
        this.resolver = resolver;
    }

    @Override
    public final int getType() {
        return 17;
    }

    @Override
    public final RequestBuilder getScope() {
        return this.scope;
    }

    @Override
    public final Object requestToken(String str, CoroutineContinuation privilegedServicePackages) {
        ContentResolver contentResolver = this.resolver;
        Tracer startTrace = ErrorMapper.startTrace(this, str);
        // Only the read falls inside the trace; the trace ends before the protobuf is built.
        String string = ErrorMapper.readId(contentResolver);
        startTrace.end();
        ProtoBuilder argsBuilder = ProgramArgs.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder m = ProgramValue.DEFAULT_INSTANCE.newBuilder();
        if (!m.message.isMutable()) {
            m.ensureMutable();
        }
        ProgramValue programValue = (ProgramValue) m.message;
        // A null identifier throws here, before any value is set.
        string.getClass();
        programValue.count = 11;
        programValue.value = string;
        argsBuilder.addAllArguments(CollectionUtils.toList(m.build()));
        ProtoMessage args = argsBuilder.build();
        args.getClass();
        return ErrorMapper.finish(this, (ProgramArgs) args);
    }

    @Override
    public final Object verify(Attachment privilegedServicePackages, CoroutineContinuation str) {
        // Nothing from the attachment is used; verify only ends the trace.
        ErrorMapper.getTracer(this).end();
        return Unit.INSTANCE;
    }

    @Override
    public final void onEvent(ProgramRequest2 str) {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
