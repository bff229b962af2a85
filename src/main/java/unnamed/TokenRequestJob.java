/*
 * Coroutine that asks the session for a token and returns either the finished ProgramArgs holding
 * that token, or an IntegrityTokenResult describing the failure. Label 0 starts a trace and calls
 * ProbeSession.requestToken with the service's token, keeping the tracer in holder. Label 1
 * resumes from that call. Any exception fails the trace and maps the error to codes stored in a
 * ProgramLimits. Label 2 marks that failure path and keeps the service, as a probe, in holder.
 */
package unnamed;

final class TokenRequestJob extends SuspendLambda implements Function2 {
    Object holder;
    int label;
    final TokenService service;
    final String token;

    public TokenRequestJob(TokenService jSONObject, String str, CoroutineContinuation continuation) {
        super(2, continuation);
        this.service = jSONObject;
        this.token = str;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object continuation, CoroutineContinuation<?> clickNumber) {
        return new TokenRequestJob(this.service, this.token, clickNumber);
    }

    @Override
    public final Object invoke(Object continuation, Object clickNumber) {
        CoroutineContinuation<Unit> discardWatchdog = create((CoroutineScope) continuation, (CoroutineContinuation) clickNumber);
        Unit missingTaskCount = Unit.INSTANCE;
        return ((TokenRequestJob) discardWatchdog).invokeSuspend(missingTaskCount);
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        DeviceProbe probe;
        limitsReady: {
            Tracer tracer;
            Exception ex;
            failed: {
                // Label 2 resumes on the failure path: holder holds the probe, and the resumed
                // value is used as the ProgramLimits.
                if (state != 0) {
                    if (state != 1) {
                        probe = (DeviceProbe) this.holder;
                        CollectionUtils.throwOnFailure(continuation);
                        break limitsReady;
                    }
                    // Label 1 resumes after requestToken: holder holds the tracer, and a failed
                    // result goes to the failure block.
                    tracer = (Tracer) this.holder;
                    try {
                        CollectionUtils.throwOnFailure(continuation);
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                } else {
                    CollectionUtils.throwOnFailure(continuation);
                    tracer = ErrorMapper.startTrace(this.service, this.token);
                    try {
                        TokenService tokenService = this.service;
                        ProbeSession probeSession = tokenService.session;
                        String serviceToken = tokenService.token;
                        // The tracer is saved before suspending, so that the label 1 path can end
                        // or fail it.
                        this.holder = tracer;
                        this.label = 1;
                        continuation = probeSession.requestToken(serviceToken, this);
                        if (continuation == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        ex = e;
                        break failed;
                    }
                }
                try {
                    // The token must be a String; a null token throws at getClass, and the catch
                    // sends it to the failure block.
                    String string = (String) continuation;
                    // The trace ends before the reply is built, so it times only the token
                    // request.
                    tracer.end();
                    TokenService tokenService = this.service;
                    ProtoBuilder argsBuilder = ProgramArgs.DEFAULT_INSTANCE.newBuilder();
                    ProtoBuilder m = ProgramValue.DEFAULT_INSTANCE.newBuilder();
                    if (!m.message.isMutable()) {
                        m.ensureMutable();
                    }
                    ProgramValue programValue = (ProgramValue) m.message;
                    string.getClass();
                    programValue.count = 11;
                    programValue.value = string;
                    // The token goes out as a single count-11 string argument.
                    argsBuilder.addArgument((ProgramValue) m.build());
                    ProtoMessage args = argsBuilder.build();
                    args.getClass();
                    return ErrorMapper.finish(tokenService, (ProgramArgs) args);
                } catch (Exception e) {
                    ex = e;
                }
            }
            // The trace fails with REASON_66 and the original message before the error is mapped.
            tracer.fail(new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_66, ex.getMessage()));
            probe = this.service;
            this.holder = probe;
            this.label = 2;
            AndroidErrorCode intClass;
            // Integrity-service error codes map one to one; for example, -8 becomes
            // TOO_MANY_REQUESTS. An unlisted integrity code gives ANDROID_CODE_UNKNOWN, while any
            // other exception gives ANDROID_CODE_PIA_UNKNOWN.
            if (ex instanceof IntegrityServiceException) {
                switch (((IntegrityServiceException) ex).getErrorCode()) {
                    case -100:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_INTERNAL_ERROR;
                        break;
                    case -19:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_INTEGRITY_TOKEN_PROVIDER_INVALID;
                        break;
                    case -18:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_CLIENT_TRANSIENT_ERROR;
                        break;
                    case -17:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_REQUEST_HASH_TOO_LONG;
                        break;
                    case -16:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_CLOUD_PROJECT_NUMBER_IS_INVALID;
                        break;
                    case -15:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_PLAY_SERVICES_VERSION_OUTDATED;
                        break;
                    case -14:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_PLAY_STORE_VERSION_OUTDATED;
                        break;
                    case -12:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_GOOGLE_SERVER_UNAVAILABLE;
                        break;
                    case -9:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_CANNOT_BIND_TO_SERVICE;
                        break;
                    case -8:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_TOO_MANY_REQUESTS;
                        break;
                    case -7:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_APP_UID_MISMATCH;
                        break;
                    case -6:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_PLAY_SERVICES_NOT_FOUND;
                        break;
                    case -5:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_APP_NOT_INSTALLED;
                        break;
                    case -3:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_NETWORK_ERROR;
                        break;
                    case -2:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_PLAY_STORE_NOT_FOUND;
                        break;
                    case -1:
                        intClass = AndroidErrorCode.ANDROID_CODE_PIA_API_NOT_AVAILABLE;
                        break;
                    default:
                        intClass = AndroidErrorCode.ANDROID_CODE_UNKNOWN;
                        break;
                }
            } else {
                intClass = AndroidErrorCode.ANDROID_CODE_PIA_UNKNOWN;
            }
            // minLength receives the Android error code number and startIndex receives the
            // express-API exception code number.
            ProtoBuilder p0 = ProgramLimits.DEFAULT_INSTANCE.newBuilder();
            if (!p0.message.isMutable()) {
                p0.ensureMutable();
            }
            ((ProgramLimits) p0.message).minLength = intClass.getNumber();
            ExceptionCode exceptionCode = ExceptionCode.EXCEPTION_PLAY_INTEGRITY_EXPRESS_API;
            if (!p0.message.isMutable()) {
                p0.ensureMutable();
            }
            ((ProgramLimits) p0.message).startIndex = exceptionCode.getNumber();
            continuation = p0.build();
            continuation.getClass();
            // The value from build is never the suspension marker, so the code always falls
            // through to add the probe type.
            if (continuation == suspended) {
                return suspended;
            }
        }
        ProtoMessage limits = (ProgramLimits) continuation;
        probe.getClass();
        limits.getClass();
        // A builder from dynamicMethod(5) is seeded with mergeFrom, so the two codes already set
        // are kept when maxLength is added.
        ProtoBuilder p1 = (ProtoBuilder) limits.dynamicMethod(5);
        p1.mergeFrom(limits);
        if (!p1.message.isMutable()) {
            p1.ensureMutable();
        }
        ((ProgramLimits) p1.message).maxLength = probe.getType();
        ProtoMessage merged = p1.build();
        merged.getClass();
        // The probe type is both the result code and the maxLength value inside the limits.
        int type = probe.getType();
        ProgramLimits programLimits = (ProgramLimits) merged;
        return new IntegrityTokenResult(type, programLimits);
    }
}
