/*
 * Runs one encoded program as a resumable coroutine. It parses the encoded string into a Program
 * and unmasks the program's code string with a key derived from keys shared with local storage. It
 * then parses the result as a CompiledProgram and runs its bytes in a BytecodeExecutionLoop.
 * Elapsed times are logged, and any failure goes to errorHandler.handle. The fields program, timer
 * and state carry progress across suspension: state 0 starts the work, state 1 resumes after the
 * VM run, and state 2 resumes after the error handler.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class ProgramRunner extends SuspendLambda implements Function2 {
    
    final VmHolder vmHolder;
    final BytecodeRuntime errorHandler;
    final String encodedProgram;

    /**
     * The arity of 2 matches invoke(scope, continuation); the holder, runtime and encoded string
     * are copied into every new instance made by create.
     */
    public ProgramRunner(VmHolder holder, BytecodeRuntime errorHandler, String encoded, Continuation completion) {
        super(2, completion);
        this.vmHolder = holder;
        this.errorHandler = errorHandler;
        this.encodedProgram = encoded;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return new ProgramRunner(vmHolder, errorHandler, encodedProgram, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each invoke builds a fresh instance through create, so its state starts at 0 and no
        // saved program or timer leaks between runs.
        Continuation<Unit> continuation = create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        return ((ProgramRunner) continuation).invokeSuspend(unit);
    }

    Object program;
    Object timer;
    int state;

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        done: {
            Exception error;
            failed: {
                Object timer;
                Object program;
                // On resumption, throwOnFailure rethrows a failure carried in the resume value.
                // Any state other than 0 or 1 is a return from the error handler and just
                // completes.
                if (state != 0) {
                    if (state != 1) {
                        CollectionUtils.throwOnFailure(o);
                        break done;
                    }
                    timer = this.timer;
                    program = this.program;
                    try {
                        CollectionUtils.throwOnFailure(o);
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                } else {
                    CollectionUtils.throwOnFailure(o);
                    // The holder gets a new timer before decoding starts, so the timer is reset
                    // even when decoding fails.
                    this.vmHolder.timer = new ElapsedTimer2();
                    try {
                        String encoded = this.encodedProgram;
                        byte[] bytes = DefaultValues.decoder.decode(encoded);
                        Program defaultProgram = Program.DEFAULT_INSTANCE;
                        int length = bytes.length;
                        ExtensionRegistry registry = ExtensionRegistry.EMPTY_REGISTRY;
                        ProtoParser parser = ProtoParser.INSTANCE;
                        ProtoMessage parsed = ProtoMessage.parseFrom(defaultProgram, bytes, 0, length, ExtensionRegistry.EMPTY_REGISTRY);
                        ProtoMessage.checkInitialized(parsed);
                        Program prog = (Program) parsed;
                        program = prog;
                        program.getClass();
                        ProgramTerminator terminator = prog.terminator;
                        // A missing terminator is logged as the default instance rather than null.
                        if (terminator == null) {
                            terminator = ProgramTerminator.DEFAULT_INSTANCE;
                        }
                        ConfigItem.log("Running program with Id: %s", terminator);
                        Object allowlist = this.errorHandler.allowlist;
                        Stopwatch stopwatch = Stopwatch.start();
                        String code = prog.code;
                        code.getClass();
                        ListField keys = prog.keys;
                        keys.getClass();
                        // An empty code string is rejected before key derivation; the outer catch
                        // routes that ReportException to the error handler.
                        if (code.length() == 0) {
                            throw new ReportException(ExceptionCode.EXCEPTION_INVALID_PROGRAM, AndroidErrorCode.ANDROID_CODE_EMPTY_PROGRAM_STRING);
                        }
                        CompiledProgram compiled;
                        try {
                            // The seed is the XOR of the keys shared by the program and the local store;
                            // an LCG keystream seeded with it unmasks the program string.
                            Object storage = ((UrlAllowlist) allowlist).storage;
                            long[] longs = CollectionUtils.toLongArray(keys);
                            Iterator iterator = CollectionUtils.intersect((Collection) ((Settings2) storage).values, CollectionUtils.boxed(longs)).iterator();
                            // With no keys in common there is no seed; the exception is caught
                            // below and reported as a program decoding error.
                            if (!iterator.hasNext()) {
                                throw new UnsupportedOperationException("Empty collection can't be reduced.");
                            }
                            Object reduced = iterator.next();
                            // The shared keys are folded with XOR, so keys 5 and 3 give 6, and a
                            // single shared key is used as is.
                            while (iterator.hasNext()) {
                                long longValue = ((Number) iterator.next()).longValue();
                                reduced = ((Number) reduced).longValue() ^ longValue;
                            }
                            long longValue = ((Number) reduced).longValue();
                            Lcg lcg = LcgConfig.DEFAULT;
                            Lcg lcgCopy = LcgConfig.DEFAULT;
                            lcgCopy.getClass();
                            long abs = Math.abs(longValue);
                            StringBuilder builder = new StringBuilder(code.length());
                            for (int i = 0; i < code.length(); i++) {
                                char charAt = code.charAt(i);
                                long multiplier = lcgCopy.multiplier;
                                long modulus = lcgCopy.modulus;
                                // Each character advances the generator as state = (multiplier *
                                // state mod modulus + 11) mod modulus. BigInteger keeps the
                                // product from overflowing a long. With multiplier 3, modulus 100
                                // and state 40, this gives 120 mod 100 = 20, then 31.
                                abs = (BigInteger.valueOf(multiplier).multiply(BigInteger.valueOf(abs))
                                        .mod(BigInteger.valueOf(modulus)).longValue() + 11L) % lcgCopy.modulus;
                                // The mask is state mod 255, a value from 0 to 254, and it is
                                // XORed into the character. With state 31, the character code is
                                // XORed with 31.
                                builder.append((char) ((int) (abs % 255L) ^ charAt));
                            }
                            String decoded = builder.toString();
                            byte[] decodedBytes = DefaultValues.decoder.decode(decoded);
                            ProtoMessage parsed2 = ProtoMessage.parseFrom(CompiledProgram.DEFAULT_INSTANCE, decodedBytes, 0, decodedBytes.length, ExtensionRegistry.EMPTY_REGISTRY);
                            ProtoMessage.checkInitialized(parsed2);
                            compiled = (CompiledProgram) parsed2;
                            compiled.getClass();
                        } catch (Exception ex) {
                            ConfigItem.log("Unable to decode program.");
                            throw new ReportException(ExceptionCode.EXCEPTION_INVALID_PROGRAM, AndroidErrorCode.ANDROID_CODE_PROGRAM_DECODING_ERROR, ex);
                        }
                        // The decode time is recorded under the CONFIG status code. A new
                        // stopwatch then times the VM run on its own.
                        stopwatch.stop();
                        long elapsedMicros = stopwatch.elapsed(TimeUnit.MICROSECONDS);
                        int baseIndex = Metrics.BASE_INDEX;
                        Metrics.record(StatusCode.CONFIG.code, elapsedMicros);
                        Stopwatch newTimer = Stopwatch.start();
                        BytecodeRuntime handler = this.errorHandler;
                        ByteString byteString = compiled.byteString;
                        byteString.getClass();
                        VmHolder holder = this.vmHolder;
                        // The program, the timer and state 1 are saved before the run, so a
                        // suspended run resumes in the state-1 branch with both restored.
                        this.program = program;
                        this.timer = newTimer;
                        this.state = 1;
                        Object result = Coroutines.run(new BytecodeExecutionLoop(holder, byteString, handler, null), this);
                        // A non-suspended result is treated as Unit. Only the suspension marker
                        // makes this call return early.
                        if ((result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result) == suspended) {
                            return suspended;
                        }
                        timer = newTimer;
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                }
                // Both the direct path and the resumed state-1 path end here, stopping the run
                // timer and logging the VM time for the program's terminator.
                try {
                    ((Stopwatch) timer).stop();
                    TimeUnit unit = TimeUnit.MICROSECONDS;
                    long elapsed = ((Stopwatch) timer).elapsed(unit);
                    Long l = new Long(elapsed);
                    ProgramTerminator terminator = ((Program) program).terminator;
                    ConfigItem.log("Total Execution time {%s us} for program %S", l, terminator == null ? ProgramTerminator.DEFAULT_INSTANCE : terminator);
                    break done;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            // On the failure path the saved fields are cleared and the state is set to 2 before
            // the handler runs, so a resumption after a suspended handler simply completes.
            ConfigItem.log("VM failed with exception: %s", error);
            BytecodeRuntime handler = this.errorHandler;
            VmHolder holder = this.vmHolder;
            this.program = null;
            this.timer = null;
            this.state = 2;
            if (handler.handle(error, holder, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
