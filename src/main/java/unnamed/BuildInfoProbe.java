/*
 * Device probe with two modes chosen by kind. Kind 0 reports only the SDK level, as type 10. Any
 * other kind reports fifteen build properties, as type 11. Each value becomes a ProgramValue, and
 * the list becomes a ProgramArgs that goes to ErrorMapper.finish after a trace started with the
 * caller's string. verify only ends that trace, onEvent does nothing and the probe always reports
 * itself enabled.
 */
package unnamed;

import android.os.Build;

public final class BuildInfoProbe implements DeviceProbe {
    private final int kind;
    private final RequestBuilder scope;

    public BuildInfoProbe(RequestBuilder requestBuilder, int i) {
        this.kind = i;
        this.scope = requestBuilder;
    }

    /**
     * Wraps a string in a ProgramValue with count 11; string values in this class use 11, while
     * the build time uses 7.
     */
    private static final ProgramValue buildInfo(String str) {
        ProtoBuilder builder = ProgramValue.DEFAULT_INSTANCE.newBuilder();
        // Fields are written straight into builder.message, so it is made mutable before any
        // assignment.
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProgramValue programValue = (ProgramValue) builder.message;
        programValue.count = 11;
        programValue.value = str;
        ProtoMessage built = builder.build();
        // getClass is called only so that a null build result throws here.
        built.getClass();
        return (ProgramValue) built;
    }

    @Override
    public final int getType() {
        // Kind 0 maps to 10; any other kind, for example 1 or -1, maps to 11.
        int i;
        if (this.kind != 0) {
            i = 11;
            return i;
        }
        i = 10;
        return i;
    }

    @Override
    public final RequestBuilder getScope() {
        if (this.kind != 0) {
            return this.scope;
        }
        return this.scope;
    }

    @Override
    public final Object requestToken(String str, CoroutineContinuation privilegedServicePackages) {
        Tracer startTrace;
        if (this.kind != 0) {
            startTrace = ErrorMapper.startTrace(this, str);
            ProtoBuilder argsBuilder = ProgramArgs.DEFAULT_INSTANCE.newBuilder();
            // Slots 0 to 14 hold, in this order: manufacturer, model, device, hardware,
            // fingerprint, product, board, brand, ABIs, build time, ID, bootloader, display, type
            // and tags. That order is the order of the arguments that are sent.
            ProgramValue[] buildInfoArr = new ProgramValue[15];
            String str2 = Build.MANUFACTURER;
            // Each getClass call throws if the Build field is null, before the field is wrapped.
            str2.getClass();
            buildInfoArr[0] = buildInfo(str2);
            str2 = Build.MODEL;
            str2.getClass();
            buildInfoArr[1] = buildInfo(str2);
            str2 = Build.DEVICE;
            str2.getClass();
            buildInfoArr[2] = buildInfo(str2);
            str2 = Build.HARDWARE;
            str2.getClass();
            buildInfoArr[3] = buildInfo(str2);
            str2 = Build.FINGERPRINT;
            str2.getClass();
            buildInfoArr[4] = buildInfo(str2);
            str2 = Build.PRODUCT;
            str2.getClass();
            buildInfoArr[5] = buildInfo(str2);
            str2 = Build.BOARD;
            str2.getClass();
            buildInfoArr[6] = buildInfo(str2);
            str2 = Build.BRAND;
            str2.getClass();
            buildInfoArr[7] = buildInfo(str2);
            String[] abis = Build.SUPPORTED_ABIS;
            abis.getClass();
            // The ABI array is collapsed into a single string using "," together with "[" and "]";
            // the 56 is passed through as is.
            buildInfoArr[8] = buildInfo(CollectionUtils.joinToString(abis, ",", "[", "]", 56));
            // Build.TIME is a long, so it skips buildInfo and is stored with count 7 and a numeric
            // value.
            long j = Build.TIME;
            ProtoBuilder timeBuilder = ProgramValue.DEFAULT_INSTANCE.newBuilder();
            if (!timeBuilder.message.isMutable()) {
                timeBuilder.ensureMutable();
            }
            ProgramValue programValue = (ProgramValue) timeBuilder.message;
            programValue.count = 7;
            programValue.value = j;
            ProtoMessage timeValue = timeBuilder.build();
            timeValue.getClass();
            buildInfoArr[9] = (ProgramValue) timeValue;
            str2 = Build.ID;
            str2.getClass();
            buildInfoArr[10] = buildInfo(str2);
            str2 = Build.BOOTLOADER;
            str2.getClass();
            buildInfoArr[11] = buildInfo(str2);
            str2 = Build.DISPLAY;
            str2.getClass();
            buildInfoArr[12] = buildInfo(str2);
            str2 = Build.TYPE;
            str2.getClass();
            buildInfoArr[13] = buildInfo(str2);
            str2 = Build.TAGS;
            str2.getClass();
            buildInfoArr[14] = buildInfo(str2);
            argsBuilder.addAllArguments(CollectionUtils.asList(buildInfoArr));
            // The trace ends before the arguments are built, so it times only the reading of the
            // Build fields.
            startTrace.end();
            ProtoMessage args = argsBuilder.build();
            args.getClass();
            return ErrorMapper.finish(this, (ProgramArgs) args);
        }
        startTrace = ErrorMapper.startTrace(this, str);
        // Kind 0 path: only SDK_INT is read under the trace, and it is then sent as text; for
        // example, 34 becomes "34".
        int i = Build.VERSION.SDK_INT;
        startTrace.end();
        ProtoBuilder programArgs = ProgramArgs.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder m = ProgramValue.DEFAULT_INSTANCE.newBuilder();
        // The caller's string parameter is reused to hold the SDK text, after it has already been
        // passed to startTrace.
        str = String.valueOf(i);
        if (!m.message.isMutable()) {
            m.ensureMutable();
        }
        ProgramValue programValue2 = (ProgramValue) m.message;
        str.getClass();
        programValue2.count = 11;
        programValue2.value = str;
        programArgs.addAllArguments(CollectionUtils.toList(m.build()));
        ProtoMessage args = programArgs.build();
        args.getClass();
        return ErrorMapper.finish(this, (ProgramArgs) args);
    }

    @Override
    public final Object verify(Attachment str, CoroutineContinuation privilegedServicePackages) {
        // Both kinds ignore the attachment and just close the trace opened for this probe.
        if (this.kind != 0) {
            ErrorMapper.getTracer(this).end();
            return Unit.INSTANCE;
        }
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
